/*
 * Logs the key code and key event for a dialog and returns true, so every key, back included, is
 * consumed and the dialog gets no default key handling, for example no dismissal on back.
 */
package com.veltario.web;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.xc.text.StringDecoder;

import app.log.Log2;
import app.text.bytes.strings.decoder.ByteStringDecoder;
import app.text.values.builder.TextAppender;

public class KeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        StringBuilder builder = new StringBuilder();
        TextAppender.appendNumber(new byte[]{}, 247, builder, i);
        Log2.logFormattedTagged(StringDecoder.decode(new byte[]{}, 91),
                builder.append(
                        ByteStringDecoder.decode(new byte[]{}, 83)
                ).append(keyEvent).toString());
        return true;
    }
}
