package com.belnedex.common.view;

import android.view.View;
import android.widget.MediaController;

/**
 * Control surface for a media controller; show(int) takes the timeout in milliseconds before
 * hiding.
 */
public interface IMediaController {
    /**
     * 设置是否可点击
     */
    public void setEnabled(boolean enabled);

    /**
     * 设置主要的view
     */
    public void setAnchorView(View view);

    /**
     * 显示一次
     */
    public void showOnce(View view);

    /**
     * 设置MediaPlayer
     */
    public void setMediaPlayer(MediaController.MediaPlayerControl player);

    /**
     * 显示
     */
    public void show();

    /**
     * 显示
     *
     * @param animate 是否需要动画效果
     */
    public void show(boolean animate);

    /**
     * 显示
     *
     * @param timeout 隐藏前的超时时长（毫秒）
     */
    public void show(int timeout);

    /**
     * 隐藏
     */
    public void hide();

    /**
     * 隐藏
     *
     * @param animate 是否需要动画效果
     */
    public void hide(boolean animate);

    /**
     * 显示状态
     */
    public boolean isShowing();
}
