/*
 * Makes a text view show a custom mask in place of its text: getTransformation wraps the text in a
 * MaskedSequence that keeps the real length but reports the first mask character at every index.
 */
package app.ui.password.mask;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * 创建遮罩
 */
public class MaskTransformation extends PasswordTransformationMethod {

    public String mask;//遮罩

    public MaskTransformation(String mask) {
        this.mask = mask;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        return new MaskedSequence(charSequence);
    }

    //用于处理TransformationMethod返回的CharSequence,这是主要用来隐藏明文的,但我们这里要用它来实现自定义明文的显示内容.
    public class MaskedSequence implements CharSequence {

        public CharSequence text;

        public MaskedSequence(CharSequence text) {
            this.text = text;
        }

        @Override
        public int length() {
            return text.length();
        }

        @Override
        public char charAt(int index) {
            // The index is ignored; an empty mask makes this throw
            // StringIndexOutOfBoundsException.
            return mask.charAt(0);
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Wrapping the subrange keeps it masked too.
            return new MaskedSequence(text.subSequence(start, end));
        }
    }

}
