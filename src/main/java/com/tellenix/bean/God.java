/*
 * Base bean: Serializable, and toJson writes the subclass's fields because Gson reads the runtime
 * class.
 */
package com.tellenix.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Base of the app's data beans: they can be put into an Intent or Bundle and written as JSON.
 */
public class God implements Serializable {

    public String toJson() {
        return new Gson().toJson(this);
    }
}
