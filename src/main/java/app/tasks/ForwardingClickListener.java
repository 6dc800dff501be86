package app.tasks;

import android.view.View;

import at.welvenex.turnipcalculator.ui.NewPredictionFragment;

import kotlin.jvm.internal.Intrinsics;

import functions.OneArgFunction;

import reflection.CallableRef;

/**
 * Every kind forwards the click to the same function, so kind does not change behaviour. tmp must
 * also implement OneArgFunction, or the cast fails on click.
 */
public final class ForwardingClickListener implements View.OnClickListener {
    public final int kind;
    public final CallableRef tmp;

    @Override public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                CallableRef tmp0 = this.tmp;
                int zeroFlag = NewPredictionFragment.zeroFlag;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                ((OneArgFunction) tmp0).invoke(it);
                return;
            }
            case 1: {
                CallableRef tmp0 = this.tmp;
                int zeroFlag = NewPredictionFragment.zeroFlag;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                ((OneArgFunction) tmp0).invoke(it);
                return;
            }
            default: {
                CallableRef tmp0 = this.tmp;
                int zeroFlag = NewPredictionFragment.zeroFlag;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                ((OneArgFunction) tmp0).invoke(it);
                return;
            }
        }
    }

    public ForwardingClickListener(final CallableRef tmp, final int kind) {
        super();
        this.kind = kind;
        this.tmp = tmp;
    }
}
