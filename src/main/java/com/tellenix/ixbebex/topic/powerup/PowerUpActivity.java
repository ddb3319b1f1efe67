/*
 * Screen reachable through the router path /tiku/powerup or through start, which launches it with
 * an explicit Intent. onCreate only sets the topic_activity_power_up layout, so all of the
 * screen's content comes from that layout.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.tellenix.ixbebex.topic.R;

@Route(name = "能力提升页面", path = "/tiku/powerup")
public class PowerUpActivity extends AppCompatActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, PowerUpActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topic_activity_power_up);
    }
}
