/*
 * Acts as a PasswordKeyboardView keyboard listener tied to one PasswordView, which the constructor
 * stores in a final field.
 */
package app.ui.password;

import com.base.common.view.passwardview.PasswordKeyboardView;
import com.base.common.view.passwardview.PasswordView;

public class PasswordViewKeyListener implements PasswordKeyboardView.KeyboardListener {

    public final PasswordView passwordView;

    public PasswordViewKeyListener(PasswordView passwordView) {
        this.passwordView = passwordView;

    }
}
