package com.belnedex.um_timer.entity;

/**
 * 铃声: a sound in the app's assets and the name shown for it.
 */
public class Bell {
    /** assets中的路径 */
    private String path;
    private String name;

    public Bell(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
