/*
 * Looks up the title, editable message, buttons, divider views and containers of a dialog's layout
 * once, keeping them in public fields so callers can set and read them without repeated lookups.
 */
package com.app.dialoglib;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public class RxInputViewHolder {
    public TextView title;

    public EditText message;

    public View line0;

    public TextView leftButton;

    public View line1;

    public TextView middleButton;

    public View line2;

    public TextView rightButton;

    public LinearLayout alertBottom;

    public LinearLayout alertLayout;

    public CardView alertContainer;

    /**
     * Call this only after the dialog's content view has been set, because each lookup searches
     * that view; an id missing from the layout leaves its field null.
     */
    public RxInputViewHolder(Dialog dialog) {
        this.title = dialog.findViewById(R.id.alert_title);
        // The message is an EditText, so text the user types is read from this field.
        this.message = dialog.findViewById(R.id.alert_message);
        this.line0 = dialog.findViewById(R.id.line0);
        this.leftButton = dialog.findViewById(R.id.left_button);
        this.line1 = dialog.findViewById(R.id.line1);
        this.middleButton = dialog.findViewById(R.id.middle_button);
        this.line2 = dialog.findViewById(R.id.line2);
        this.rightButton = dialog.findViewById(R.id.right_button);
        this.alertBottom = dialog.findViewById(R.id.alert_bottom);
        this.alertLayout = dialog.findViewById(R.id.alert_layout);
        this.alertContainer = dialog.findViewById(R.id.alert_container);
    }
}
