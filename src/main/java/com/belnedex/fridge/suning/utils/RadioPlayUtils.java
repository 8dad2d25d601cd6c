/*
 * Turns a QingTing channel, and for on-demand channels its program list, into PlayItem entries and
 * hands them to the app's shared MediaPlayerIml. A live channel becomes one stream started with
 * playLive. Any other channel becomes a playlist that starts at the selected program.
 * QingtingConfig supplies the stream host, chosen by the channel type string.
 */
package com.belnedex.fridge.suning.utils;

import android.util.Log;

import com.belnedex.common.bean.PlayItem;
import com.belnedex.common.content.beans.qingting.QingTingChannelInfoV2;
import com.belnedex.common.content.beans.qingting.QingTingProgramInfo;
import com.belnedex.common.content.beans.qingting.QingTingProgramInfoBitratesUrl;
import com.belnedex.common.services.MediaPlayerIml;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.fridge.suning.config.QingtingConfig;

import java.util.ArrayList;
import java.util.List;

public class RadioPlayUtils {
	private static final String TAG = "RadioPlayUtils";

	public static void playRadio(QingTingChannelInfoV2 selChann,List<QingTingProgramInfo> programs,QingTingProgramInfo selProgram){

		MediaPlayerIml mpi = UMApplication.getInstance().getMediaPlayerIml();

		if(mpi != null && selChann != null){

			if(isLive(selChann.getType())){
				PlayItem playItem = mpi.getPlayItem();

				// Restarts the live stream unless the status is 1 and the current item's channel
				// id, parsed with StringUtils.parseInt, already equals the selected channel's id.
				if(mpi.getPlayStatus() != 1 
						|| StringUtils.parseInt(playItem.getChannelId()) != selChann.getId().intValue()){
					PlayItem pi = new PlayItem();
					pi.setImageUrl(selChann.getThumbs().getMedium_thumb());
					pi.setChannelId(""+selChann.getId());
					pi.setUrl(getPlayHost(selChann.getType())+"live/"+
							selChann.getMediainfo().getId()+".m3u8?bitrate=24&format=mpegts&deviceid="+
							UMApplication.getInstance().getDeviceCode());

					pi.setChannelTitle(selChann.getTitle());
					pi.setProgramTitle("直播");
					pi.setCategoryId(""+selChann.getCategory_id());
					pi.setType(selChann.getType());

					mpi.playLive(pi);
					mpi.setPlayLive(true);
				}
			}
			else{
				if(programs == null){
					return;
				}
				// Stays 0 when selProgram is null or not found, so playback then starts at the
				// first program.
				int selPos = 0;
				List<PlayItem> playList = new ArrayList<PlayItem>();
				for(int i = 0,size = programs.size();i < size;i ++){
					QingTingProgramInfo program = programs.get(i);
					PlayItem pi = new PlayItem();
					pi.setImageUrl(selChann.getThumbs().getMedium_thumb());
					pi.setChannelId(""+selChann.getId());
					pi.setProgramId(""+program.getId());
					pi.setChannelTitle(selChann.getTitle());
					pi.setProgramTitle(program.getTitle());
					// Prefers the first bitrate entry's file path on the host for this channel
					// type. Without bitrate URLs it falls back to an m3u8 stream of the media id
					// on the live host.
					if(program.getMediainfo().getBitrates_url() != null){
						pi.setUrl(getPlayHost(selChann.getType())+
								program.getMediainfo().getBitrates_url().get(0).getFile_path()+
								"?deviceid="+
								UMApplication.getInstance().getDeviceCode());
					}
					else{
						pi.setUrl(QingtingConfig.LIVE_URL+"live/"+program.getMediainfo().getId()+".m3u8?bitrate=24&format=mpegts&deviceid="+UMApplication.getInstance().getDeviceCode());
					}
					pi.setCategoryId(""+selChann.getCategory_id());
					pi.setType(selChann.getType());
					playList.add(pi);

					// Ids are compared as int values, not as boxed references.
					if(selProgram != null && program.getId().intValue() == selProgram.getId().intValue()){
						selPos = i;
					}
				}
				// Playback starts only when setPlayList returns true; the play mode and live flag
				// are set after play(selPos).
				if(mpi.setPlayList(playList)){
					mpi.play(selPos);
					mpi.setPlayMode(0);
					mpi.setPlayLive(false);
				}
			}

		}
		else{
			Log.e(TAG, "---->UMRadioPlayService instance is null");
		}
	}

	/**
	 * Only the exact string channel_live counts as live; null or any other type goes down the
	 * on-demand path.
	 */
	private static boolean isLive(String type){
		return "channel_live".equals(type);
	}

	private static String getPlayHost(String type){
		if(isLive(type)){
			return QingtingConfig.LIVE_URL;
		}

		return QingtingConfig.NORMAL_URL;
	}
}
