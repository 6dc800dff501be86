package app.tasks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.CallableReference;

/**
 * Every kind forwards the click to the same function, so kind does not change behaviour. tmp must
 * also implement Function1, or the cast fails on click.
 */
public final class ForwardingClickHandler implements View.OnClickListener {
    public final int kind;
    public final CallableReference tmp;

    @Override public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                CallableReference tmp0 = this.tmp;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                ((Function1) tmp0).invoke(it);
                return;
            }
            case 1: {
                CallableReference tmp0 = this.tmp;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                ((Function1) tmp0).invoke(it);
                return;
            }
            default: {
                CallableReference tmp0 = this.tmp;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                ((Function1) tmp0).invoke(it);
                return;
            }
        }
    }

    public ForwardingClickHandler(final CallableReference tmp, final int kind) {
        super();
        this.kind = kind;
        this.tmp = tmp;
    }
}
