/*
 * Click handler tied to one WithdrawType that passes it to the owning WithdrawTypeAdapter's
 * itemClickCallback when tapped; the null checks throw if either field is null.
 */
package app.heart.adapter;

import android.view.View;

import com.jallatix.happymagic.logic.model.WithdrawType;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawTypeClickListener implements View.OnClickListener {
    public final WithdrawTypeAdapter owner;
    public final WithdrawType withdrawType;

    public WithdrawTypeClickListener(WithdrawTypeAdapter owner, WithdrawType withdrawType) {
        this.owner = owner;
        this.withdrawType = withdrawType;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(withdrawType, "$item");
        owner.itemClickCallback.invoke(withdrawType);
    }
}
