package com.belnedex.common.ui.overscroll.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Bounce over-scroll on the vertical axis: past the top the view moves down, past the bottom up.
 */
public class VerticalOverScrollBounceEffectDecorator extends OverScrollBounceEffectDecoratorBase {

    public VerticalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter adapter) {
        super(adapter);
    }

    @Override
    protected float getPosition(MotionEvent event) {
        return event.getRawY();
    }

    @Override
    protected String getTranslationProperty() {
        return "translationY";
    }

    @Override
    protected void setTranslation(View view, float offset) {
        view.setTranslationY(offset);
    }
}
