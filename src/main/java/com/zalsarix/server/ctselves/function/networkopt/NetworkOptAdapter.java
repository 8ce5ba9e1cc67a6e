/*
 * Runs a timed, row-by-row progress display over NetworkOptBean items. setNewData replaces the
 * list and starts the nested StepRunner. Through the Handler, StepRunner marks one row at a time
 * as in progress (state 1), marks it done (state 2) after stepDelay, and calls finishCall once the
 * last row is done. convert maps each state to an icon, using one shared rotation animation for
 * in-progress rows.
 */
package com.zalsarix.server.ctselves.function.networkopt;

import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsarix.server.ctselves.common.base.KBaseAdapter;
import com.zalsarix.server.ctselves.utils.ViewExtensionsKt;
import com.smoothandroid.server.ctslink.R;

import app.ui.animation.NetworkOptBean;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class NetworkOptAdapter extends KBaseAdapter<NetworkOptBean, NetworkOptAdapter.NetworkOptVH> {
    /**
     * One instance serves every row. This works because StepRunner puts only one row at a time
     * into state 1.
     */
    public final RotateAnimation rotateAnimation;
    public final StepRunner stepRunner;

    /**
     * Walks through the items one by one: marks the current item done,
     * starts the next one and calls finish after the last item.
     */
    public static final class StepRunner implements Runnable {
        public final NetworkOptAdapter adapter;
        /**
         * Starts at -1, so the first run has no current row to complete.
         */
        public int index;
        public Handler handler;
        public final long delay;
        public final Function0<Unit> finish;
        public Function2<? super Integer, ? super Long, Unit> callback;

        public StepRunner(NetworkOptAdapter adapter, Handler handler, long delay, Function0<Unit> finish) {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            Intrinsics.checkNotNullParameter(handler, "handler");
            Intrinsics.checkNotNullParameter(finish, "finish");
            this.adapter = adapter;
            this.handler = handler;
            this.delay = delay;
            this.finish = finish;
            this.index = -1;
        }

        /**
         * With 3 items and a 1000 ms delay, the first run starts row 0. At 1000 ms row 0 is done
         * and row 1 starts, and at 2000 ms row 2 starts. At 3000 ms row 2 is done, index reaches
         * 3, finish is called and nothing is reposted.
         */
        public final void advance() {
            int i2 = this.index + 1;
            this.index = i2;
            // Reaching the item count ends the run without reposting; with an empty list, finish
            // is called on the very first step.
            if (i2 == this.adapter.getItemCount()) {
                this.finish.invoke();
                return;
            }
            // The callback receives the row index and the delay before that row is marked in
            // progress.
            Function2<? super Integer, ? super Long, Unit> function2 = this.callback;
            if (function2 != null) {
                function2.invoke(Integer.valueOf(this.index), Long.valueOf(this.delay));
            }
            NetworkOptBean item = this.adapter.getItem(this.index);
            if (item != null) {
                item.setState(1);
            }
            this.adapter.notifyItemChanged(this.index);
            // Reposting this same Runnable makes run, which does completeCurrent and then advance,
            // happen after delay ms on the handler's thread.
            this.handler.postDelayed(this, this.delay);
        }

        public final void completeCurrent() {
            int i2 = this.index;
            if (i2 >= 0) {
                NetworkOptBean item = this.adapter.getItem(i2);
                if (item != null) {
                    item.setState(2);
                }
                this.adapter.notifyItemChanged(this.index);
            }
        }

        public final void setCallback(Function2<? super Integer, ? super Long, Unit> call) {
            this.callback = call;
        }

        @Override
        public void run() {
            completeCurrent();
            advance();
        }
    }

    public static final class NetworkOptVH extends BaseViewHolder {
        public final TextView contentView;
        public final ImageView iconView;

        public NetworkOptVH(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.tv_content);
            Intrinsics.checkNotNull(findViewById);
            this.contentView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.iv_right);
            Intrinsics.checkNotNull(findViewById2);
            this.iconView = (ImageView) findViewById2;
        }

        public final TextView getContentView() {
            return this.contentView;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }
    }

    public NetworkOptAdapter(Function0<Unit> finishCall, Handler handler, long stepDelay) {
        Intrinsics.checkNotNullParameter(finishCall, "finishCall");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // Rotates 0 to 359 degrees about the view's centre (pivots at 0.5 relative to the view
        // itself). It repeats without end at a constant speed, one turn every 500 ms.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 359.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setDuration(500L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        Unit unit = Unit.INSTANCE;
        this.rotateAnimation = rotateAnimation;
        this.stepRunner = new StepRunner(this, handler, stepDelay, finishCall);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.linka2;
    }

    @Override
    public void convert(NetworkOptVH helper, NetworkOptBean item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        helper.getContentView().setText(item.getContent());
        // State 0 hides the icon, 1 shows the spinning image and 2 shows the finished image. Any
        // other value returns early and leaves the icon as it was.
        int state = item.getState();
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    return;
                }
                ViewExtensionsKt.setVisible(helper.getIconView());
                // Stops any spin the view still carries from state 1, for example on a recycled
                // holder.
                helper.getIconView().clearAnimation();
                helper.getIconView().setImageResource(R.drawable.linkeq);
                return;
            }
            ViewExtensionsKt.setVisible(helper.getIconView());
            helper.getIconView().setImageResource(R.drawable.linker);
            // Restarts the shared animation from 0 degrees before attaching it to this row's icon.
            this.rotateAnimation.reset();
            helper.getIconView().startAnimation(this.rotateAnimation);
        } else {
            ViewExtensionsKt.setGone(helper.getIconView());
        }
    }

    public final RotateAnimation getAnimator() {
        return this.rotateAnimation;
    }

    public final void setStepCallback(Function2<? super Integer, ? super Long, Unit> call) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.stepRunner.setCallback(call);
    }

    @Override
    public void setNewData(List<NetworkOptBean> list) {
        super.setNewData(list);
        // Stepping starts as soon as data is set. On the first call index is -1, so this call only
        // starts row 0.
        this.stepRunner.run();
    }
}
