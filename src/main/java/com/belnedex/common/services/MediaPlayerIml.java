/*
 * Client-side wrapper for a media playback service that is found by an intent action plus a
 * package name and driven over an AIDL interface. Starting, stopping and binding each build an
 * intent with that action, and setPackage limits it to one package. When the binding connects, the
 * proxy is stored and one internal callback stub is registered with the service; that stub passes
 * each forwarded playback event to the local listeners kept in a list. Every command checks the
 * proxy first, so a call before connection or after unbinding does nothing and returns 0, false or
 * null. A RemoteException is printed and gives the same defaults, so callers should bind and wait
 * for onConnected before relying on results.
 */
package com.belnedex.common.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.belnedex.common.bean.PlayItem;
import com.belnedex.common.callback.MediaPlayListener;
import com.belnedex.common.callback.RefreshUrlListener;
import com.belnedex.common.service.MediaPlayAidl;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.utils.ToastMng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaPlayerIml {

	/**
	 * Shared by the start, stop and bind intents, so every one of them targets the same service
	 * declaration.
	 */
	private static final String SERVICE_ACTION = "com.belnedex.common.services.radio";
	/**
	 * Binder proxy to the service; it is null until onServiceConnected runs and is set back to
	 * null on unbind or disconnect.
	 */
	private MediaPlayAidl mMediaPlayAidl;
	/**
	 * Optional connection callback, set only by the three-argument bindService; the two-argument
	 * form keeps whatever an earlier call stored.
	 */
	private MediaServiceConnection mediaServiceConnection;
	/**
	 * Local listeners live here rather than on the service, so they survive rebinds: only
	 * m_playListener is registered remotely, and it is re-registered on each connection.
	 */
	private List<MediaPlayListener> mMediaPlayListenerCacheList = new CopyOnWriteArrayList<MediaPlayListener>();
	/**
	 * Always targets this application's own package, unlike bindService, which takes the target
	 * package as an argument.
	 */
	public void startService(Context context) {
		Intent intent = new Intent(SERVICE_ACTION);
		intent.setPackage(UMApplication.getInstance().getPackageName());
		context.startService(intent);
	}

	public void stopService(Context context) {

		Intent intent = new Intent(SERVICE_ACTION);
		intent.setPackage(UMApplication.getInstance().getPackageName());
		context.stopService(intent);
	}

	/**
	 * Stops the service declared in another package, matching the package passed to bindService.
	 */
	public void stopService(Context context, String targetPkgName) {
		Intent intent = new Intent(SERVICE_ACTION);
		intent.setPackage(targetPkgName);
		context.stopService(intent);
	}

	/**
	 * BIND_AUTO_CREATE creates the service if needed, but the proxy arrives later through the
	 * connection callback, so it is still null when this returns; a false result is only logged.
	 */
	public void bindService(Context context, String targetPkgName) {
		Intent intent = new Intent(SERVICE_ACTION);
		intent.setPackage(targetPkgName);
		if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
			Log.e("绑定服务", "-----BindServer failed!");
		}
	}

	public void bindService(Context context, String targetPkgName,MediaServiceConnection mediaServiceConnection) {
		Intent intent = new Intent(SERVICE_ACTION);
		intent.setPackage(targetPkgName);
		// Stored before binding so that onServiceConnected, which runs later, can notify it.
		this.mediaServiceConnection = mediaServiceConnection;
		if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
			Log.e("绑定服务", "-----BindServer failed!");
		}
	}
	
	/**
	 * The remote listener is removed first, while the proxy is still set; clearing the proxy
	 * before this call would make unregisterRemoteListener skip the service. Android's
	 * unbindService throws IllegalArgumentException if this connection was never bound.
	 */
	public void unbindService(Context context) {
		 unregisterRemoteListener();
		 mMediaPlayAidl = null;
		 context.unbindService(connection);
	}
	
	private ServiceConnection connection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// asInterface gives the local object or a remote proxy for the binder.
			mMediaPlayAidl = MediaPlayAidl.Stub.asInterface(service);
			if (null == mMediaPlayAidl) {
				ToastMng.getInstance().showToast("初始化服务失败！");
			} else {
				registerRemoteListener();
			}
			// Runs even when the proxy is null, so onConnected alone does not mean commands will
			// reach the service.
			if (mediaServiceConnection != null) {
				mediaServiceConnection.onConnected();
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			// The client is told before cleanup; the later unregister call goes to a gone process,
			// and the resulting RemoteException is caught inside unregisterRemoteListener.
			if (mediaServiceConnection != null) {
				mediaServiceConnection.onDisconnected();
			}
			unregisterRemoteListener();
			mMediaPlayAidl = null;
		}
	}; 

	/**
	 * 获取播放模式
	 * @return
	 */
	public int getPlayMode(){
		// A return of 0 means no connection or a failed call, and cannot be told apart from a real
		// mode with value 0.
		try {
			if(mMediaPlayAidl != null) {
				return mMediaPlayAidl.getPlayMode();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 设置播放模式
	 * @param playMode
	 */
	public void setPlayMode(int playMode){
		try {
			if(mMediaPlayAidl!=null){
				mMediaPlayAidl.setPlayMode(playMode);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取播放列表信息
	 * 
	 * @return 播放列表
	 */
	public List<PlayItem> getPlayList() {
		try {
			if (mMediaPlayAidl != null) {
				return mMediaPlayAidl.getPlayList();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		// Null here means no connection or a failed call, not an empty playlist.
		return null;
	}

	/**
	 * 播放直播信息
	 * 
	 * @param item
	 *            直播信息
	 * @return
	 */
	public boolean playLive(PlayItem item) {
		try {
			if (mMediaPlayAidl != null) {
				return mMediaPlayAidl.playLive(item);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// False covers both a refusal by the service and having no connection at all.
		return false;
	}

	public boolean playNext() {
		try {
			if (mMediaPlayAidl != null) {
				return mMediaPlayAidl.playNext();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	public boolean playLast() {
		try {
			if (mMediaPlayAidl != null) {
				return mMediaPlayAidl.playLast();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	public boolean play() {
		try {
			if (mMediaPlayAidl != null) {
				return mMediaPlayAidl.play();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 播放单曲信息
	 * 
	 * @param item
	 * @return
	 */
	public boolean play(PlayItem item) {
		try {
			if (mMediaPlayAidl != null) {
				return mMediaPlayAidl.playByItem(item);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 获取播放总时间
	 * 
	 * @return
	 */
	public int getTotalTime() {
		try {
			if (mMediaPlayAidl != null) {
				return mMediaPlayAidl.getTotalTime();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 获取播放当前时间
	 * 
	 * @return
	 */
	public int getCurrentTime() {
		try {
			if (mMediaPlayAidl != null) {
				return mMediaPlayAidl.getCurrentTime();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 跳转播放到当前时间
	 * 
	 * @param curPos
	 *            当前时间点
	 */
	public void seekTo(int curPos) {
		try {
			if (mMediaPlayAidl != null) {
				mMediaPlayAidl.seekTo(curPos);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 播放列表
	 * 
	 * @param playList
	 *            播放列表
	 * @return true 播放列表成功
	 */
	public boolean play(List<PlayItem> playList) {
		try {
			if (mMediaPlayAidl != null) {
				return mMediaPlayAidl.playByList(playList);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 播放指定的位置
	 * 
	 * @param pos
	 * @return
	 */
	public boolean play(int pos) {
		try {
			if (mMediaPlayAidl != null) {
				return mMediaPlayAidl.playByPos(pos);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 停止播放
	 */
	public void stop() {
		try {
			if (mMediaPlayAidl != null) {
				mMediaPlayAidl.stop();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 暂停播放
	 */
	public void pause() {
		try {
			if (mMediaPlayAidl != null) {
				mMediaPlayAidl.pause();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 继续播放
	 */
	public void resume() {
		try {
			if (mMediaPlayAidl != null) {
				mMediaPlayAidl.resume();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置播放队列
	 * 
	 * @param playList
	 * @return
	 */
	public boolean setPlayList(List<PlayItem> playList) {
		try {
			if (mMediaPlayAidl != null) {
				return mMediaPlayAidl.setPlayList(playList);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 是否为直播类型
	 * 
	 * @return true直播类型 false 音乐播放类型
	 */
	public boolean isPlayLive() {
		try {
			if (mMediaPlayAidl != null) {
				return mMediaPlayAidl.isPlayLive();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 设置播放类型
	 * 
	 * @param isLive
	 */
	public void setPlayLive(boolean isLive) {
		try {
			if (mMediaPlayAidl != null) {
				mMediaPlayAidl.setPlayLive(isLive);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public PlayItem getPlayItem() {
		try {
			if (mMediaPlayAidl != null) {
				return mMediaPlayAidl.getPlayItem();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	public PlayItem getFMPlayItem() {
		try {
			if (mMediaPlayAidl != null) {
				return mMediaPlayAidl.getFMPlayItem();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	public PlayItem getMusicPlayItem() {
		try {
			if (mMediaPlayAidl != null) {
				return mMediaPlayAidl.getMusicPlayItem();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * As with the other int getters, 0 is also the value when unconnected.
	 */
	public int getPlayStatus() {
		try {
			if (mMediaPlayAidl != null) {
				return mMediaPlayAidl.getPlayStatus();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	public int getPlayType() {
		try {
			if (mMediaPlayAidl != null) {
				return mMediaPlayAidl.getPlayType();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	public void setPlayType(int playType) {
		try {
			if (mMediaPlayAidl != null) {
				mMediaPlayAidl.setPlayType(playType);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 抢占焦点
	 */
	public void requestFocus() {
		try {
			if (mMediaPlayAidl != null) {
				mMediaPlayAidl.requestFocus();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 释放焦点，交给别人处理
	 */
	public void releaseFocus() {
		try {
			if (mMediaPlayAidl != null) {
				mMediaPlayAidl.releaseFocus();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * The listener goes straight to the service and is not cached, so a call made before
	 * connection is dropped and not replayed when the service connects.
	 */
	public void setRefreshUrlListener(RefreshUrlListener listener) {
		try {
			if (mMediaPlayAidl != null) {
				mMediaPlayAidl.setRefreshUrlListener(listener);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获得通知新媒体链接\直播链接
	 * @param newUrl
	 * 		新链接
	 */
	public void notifyNewUrl(String newUrl) {
		// Passes the new URL to the service; nothing is sent when unconnected.
		try {
			if (mMediaPlayAidl != null) {
				mMediaPlayAidl.notifyNewUrl(newUrl);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	/**
	 * The single callback object the service sees; each forwarded event is passed to every
	 * non-null local listener in list order.
	 */
	private MediaPlayListener.Stub m_playListener = new MediaPlayListener.Stub() {
		
		@Override
		public void onUpdateTime(long time) throws RemoteException {
			// The loop iterates a copy-on-write list, so it needs no lock while registerListener
			// and unregisterListener change it.
			for (MediaPlayListener mediaPlayListener : mMediaPlayListenerCacheList) {
				if (mediaPlayListener != null) {
					mediaPlayListener.onUpdateTime(time);
				}
			}
		}
		
		// Same pattern as onUpdateTime: a stop event is passed to each local listener.
		@Override
		public void onStop() throws RemoteException {
			for (MediaPlayListener mediaPlayListener : mMediaPlayListenerCacheList) {
				if (mediaPlayListener != null) {
					mediaPlayListener.onStop();
				}
			}
		}
		
		@Override
		public void onPrepare() throws RemoteException {
		}
		
		// The item comes from the service and is handed unchanged to each listener.
		@Override
		public void onPlay(PlayItem item) throws RemoteException {
			for (MediaPlayListener mediaPlayListener : mMediaPlayListenerCacheList) {
				if (mediaPlayListener != null) {
					mediaPlayListener.onPlay(item);
				}
			}
		}
		
		@Override
		public void onPause(PlayItem item) throws RemoteException {
			for (MediaPlayListener mediaPlayListener : mMediaPlayListenerCacheList) {
				if (mediaPlayListener != null) {
					mediaPlayListener.onPause(item);
				}
			}
		}
		
		@Override
		public void onPlayModeChanged(int playMode) throws RemoteException {
			for (MediaPlayListener mediaPlayListener : mMediaPlayListenerCacheList) {
				if (mediaPlayListener != null) {
					mediaPlayListener.onPlayModeChanged(playMode);
				}
			}
		}
		
		@Override
		public void onError(int statusCode,int errorCode) throws RemoteException {
			
		}
	};
	
	/**
	 * Synchronized with unregisterRemoteListener so a register and an unregister on the shared
	 * proxy do not interleave.
	 */
	private synchronized void registerRemoteListener() {
        try {
            if (mMediaPlayAidl != null) {
                mMediaPlayAidl.registerListener(m_playListener);
                Log.d("mMediaPlayAidl", "mMediaPlayAidl不为空");
            } else {
                Log.d("mMediaPlayAidl", "mMediaPlayAidl为空");
            }
        } catch (RemoteException e) {
            Log.d("remote.service",  "failure");
            e.printStackTrace();
        }
    }

	
	/**
	 * The contains check keeps a listener from being added twice, which would make it receive
	 * every event twice; a null can be added once, and the event loops skip it.
	 */
	public synchronized void registerListener(MediaPlayListener listener){
		if (!mMediaPlayListenerCacheList.contains(listener)) {
			mMediaPlayListenerCacheList.add(listener);
		}
	}

	
	/**
	 * Does nothing when the proxy is null, so calling it again after unbinding has no effect.
	 */
	private synchronized void unregisterRemoteListener() {
		try {
			if (null != mMediaPlayAidl) {
				mMediaPlayAidl.unregisterListener(m_playListener);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Removing a listener that was never registered leaves the list unchanged.
	 */
	public synchronized void unregisterListener(MediaPlayListener listener) {
		mMediaPlayListenerCacheList.remove(listener);
	}
	
	/**
	 * Callbacks passed to the three-argument bindService, fired from the service connection
	 * callbacks.
	 */
	public interface MediaServiceConnection{
		void onConnected();
		void onDisconnected();
	}

}
