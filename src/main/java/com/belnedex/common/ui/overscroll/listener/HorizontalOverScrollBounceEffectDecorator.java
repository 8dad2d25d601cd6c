package com.belnedex.common.ui.overscroll.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Bounce over-scroll on the horizontal axis: past the left edge the view moves right, past the
 * right edge left.
 */
public class HorizontalOverScrollBounceEffectDecorator extends OverScrollBounceEffectDecoratorBase {

    public HorizontalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter adapter) {
        super(adapter);
    }

    @Override
    protected float getPosition(MotionEvent event) {
        return event.getRawX();
    }

    @Override
    protected String getTranslationProperty() {
        return "translationX";
    }

    @Override
    protected void setTranslation(View view, float offset) {
        view.setTranslationX(offset);
    }
}
