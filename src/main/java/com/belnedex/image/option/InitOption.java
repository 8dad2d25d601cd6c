package com.belnedex.image.option;

import com.belnedex.image.glide.GlideOptionFactory;

/**
 * Settings handed to UMImage.init: the named display options that display(..., key) looks up.
 */
public class InitOption {

    private GlideOptionFactory m_optionFactory;

    public InitOption optionFactory(GlideOptionFactory optionFactory) {
        m_optionFactory = optionFactory;
        return this;
    }

    public GlideOptionFactory getOptionFactory() {
        return m_optionFactory;
    }
}
