package com.tellenix.ui.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's DialogFragments.
 */
public class BaseDialog extends DialogFragment {
}
