package com.belnedex.library.view.fragment;

/**
 * The fragment switch animations FragmentAnimatorUtils knows; each has its own value (the utils
 * compare types by value).
 */
public enum FragmentAnimatorType {
    NONE(0),
    FADE(1),
    SCALE_X(2),
    SCALE_Y(3),
    SCALE_XY(4),
    FLIP_HORIZONTAL(5),
    FLIP_VERTICAL(6),
    SLIDE_VERTICAL_TO_TOP(7),
    SLIDE_VERTICAL_TO_BOTTOM(8),
    SLIDE_HORIZONTAL_TO_LEFT(9),
    SLIDE_HORIZONTAL_TO_RIGHT(10),
    SLIDE_HORIZONTAL_PUSH_TOP(11),
    SLIDE_VERTICAL_PUSH_LEFT(12),
    GLIDE(13),
    STACK(14),
    CUBE(15),
    ROTATE_DOWN(16),
    ROTATE_UP(17),
    ACCORDION(18),
    TABLE_HORIZONTAL(19),
    TABLE_VERTICAL(20),
    ZOOM_FROM_LEFT_CORNER(21),
    ZOOM_FROM_RIGHT_CORNER(22),
    SLIDING(23);

    private final int value;

    FragmentAnimatorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
