/*
 * A VideoView that plays a remote path through a local HTTP proxy on a random port, rather than
 * giving the URL to the player directly. setVideoPath picks the port, and initProxy clears the
 * buffer directory, starts the proxy with this view's handler and gets a local URL back. The
 * handler then sets that URL and starts playback. The same handler passes the proxy's break, fail,
 * success and buffer codes to an optional INetWorkConnect listener. Detaching from the window
 * stops the proxy and drops it.
 */
package com.belnedex.common.view.proxy;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Toast;
import android.widget.VideoView;

import java.io.File;
import java.io.IOException;

public class ProxyVideoView extends VideoView{
	private static final String TAG = "ProxyVideoView";
	private Context context;
	private HttpGetProxy proxy;
	/**
	 * Port for the next proxy. It is kept as a long because Math.round of a double returns long,
	 * and it is cast to int when the proxy is built.
	 */
	private long random;
	private static final int VIDEO_STATE_PLAY = 0x1000;
	/**
	 * The local URL the player opens. It stays null until initProxy gets a URL from the proxy, and
	 * setVideoPath uses that null as its signal not to start.
	 */
	private String uri;
	private INetWorkConnect network;
	
	public ProxyVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public ProxyVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public ProxyVideoView(Context context) {
		super(context);
		this.context = context;
	}
	
	/**
	 * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
	 * that creates the view, and every message below runs there.
	 */
	private Handler mHandler = new Handler(){
		public void handleMessage(Message msg) {
			switch(msg.what){
				case VIDEO_STATE_PLAY:
					setVideoURI(Uri.parse(uri));
					start();
					break;
				case HttpGetProxy.MSG_BREAK:
					//网络断开
					if(network != null){
						network.onBreak();
					}
					break;
				case HttpGetProxy.MSG_FAIL:
					//网络失败
					if(network != null){
						network.onFail();
					}
					break;
				case HttpGetProxy.MSG_SUCCESS:
					//网络成功
					if(network != null){
						network.onSuccess();
					}
					break;
				case HttpGetProxy.MSG_BUFFER:
					//缓冲数据
					if(network != null){
						network.onBufferUpdate();
					}
					break;
			}
		}
	};
	
	@Override
	public void setVideoPath(String path) {
		/* 模拟50000-65535的一个随机端口
		 * 说明：如果随机端口生成不当可能会导致端口被占用而报错。*/
		random = Math.round(Math.random()*15535) + 50000;
		// Reset here so that a failed setup does not replay the previous path's URL.
		uri = null;
		initProxy(path);
		// Playback is posted through the handler, so it runs after initProxy returns; if initProxy
		// bailed out early, uri is still null and nothing is posted.
		if(uri != null){
			mHandler.sendEmptyMessage(VIDEO_STATE_PLAY);
		}
	}
	
	private void initProxy(String url){
		try {
			Log.i(TAG, "initProxy");
			/* 清理缓存文件 */
			Utils.clearCacheFile(C.getBufferDir(context));
			File file = new File(C.getBufferDir(context));
			file.mkdirs();
			String[] para = null;
			/* 判断网络 */
			if(!Utils.isNetConnect(context)){
				Toast.makeText(context, "请先连接网络...", Toast.LENGTH_SHORT).show();
				return ;
			}
			
			// Only one proxy is kept, and the old one is stopped before a new one takes the field.
			if(proxy != null){
				proxy.stopProxy();
			}
			proxy = new HttpGetProxy((int)random);
			proxy.asynStartProxy(mHandler, context);
			// Element 0 of the returned array goes to prebuffer, and element 1 is what the player
			// opens.
			para = proxy.getLocalURL(url);
			uri = para[1];
			
			// The prebuffer result is only logged. Because uri is already set, an exception thrown
			// from here on still lets setVideoPath start playback.
			boolean exist = proxy.prebuffer(para[0], 1024*1024, context);
			Log.e(TAG, "预加载文件：" + exist);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/* 退出Activity和退出整个应用程序时，停止代理服务器。 */
	@Override
	protected void onDetachedFromWindow() {
		Log.i(TAG, "onDetachedFromWindow");
		/* 停止服务了 */
		super.onDetachedFromWindow();
		// The null check allows a detach before any path was set. Clearing the field lets a later
		// setVideoPath skip stopping the proxy again.
		if(proxy != null){
			proxy.stopProxy();
			proxy = null;
		}
	}
	
	public void setINetWorkConnect(INetWorkConnect network){
		this.network = network;
	}
	
	/**
	 * Called on the handler's thread, one method for each proxy message code the handler switches
	 * on.
	 */
	public static interface INetWorkConnect{
		public void onBufferUpdate();
		public void onSuccess();
		public void onBreak();
		public void onFail();
	}
}
