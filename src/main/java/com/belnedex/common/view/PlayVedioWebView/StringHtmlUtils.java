/*
 * Builds an HTML page in SHOP_HTML_HEADER whose script plays a list of video URLs in turn and
 * loops. setVideoUrl turns the list into a JavaScript array literal in videoUrl, then rebuilds the
 * page, so the page shows a new list only after that call.
 */
package com.belnedex.common.view.PlayVedioWebView;

import android.util.Log;

import java.util.List;

public class StringHtmlUtils {
	 /**
	  * Holds the array text spliced into the script; it is only the opening bracket until
	  * setVideoUrl fills it.
	  */
	 public static  String videoUrl = "[";
	 public static  String videoUrls = "['http://media.example/production/videos/20161205/ef79ca50-b0f4-42fe-97fa-b5b32e60719f',"
		    		+ "'http://media.example/production/videos/20161205/a83992f2-ffb5-4f60-970f-7974b6c9b9c8',"
		    		+ "'http://media.example/production/videos/20161206/905d4fd8-39e0-4e57-8a60-3fafffcd5565',"
		    		+ "'http://media.example/production/videos/20161205/5a6dd96f-a42d-464a-8fe7-63e23024f7ae',"
		    		+ "]"; 

	public static void setVideoUrl(List<String> url){
		videoUrl = "[";
		for(int i = 0;i<url.size();i++){
			if(i==0){
				videoUrl+="'"+url.get(i)+"'";
			}else{
				videoUrl+=",'"+url.get(i)+"'";
			}
			// Closes the array after the last URL, so a list of "a" and "b" gives ['a','b',];
			// JavaScript ignores the trailing comma, so vLen is 2.
			if(i==url.size()-1)videoUrl+=",]";
		}
		initHTML_HEADER();
	}
	
	 /**
	  * Stays null until initHTML_HEADER runs.
	  */
	 public static String SHOP_HTML_HEADER;
	 public  static void initHTML_HEADER(){
		 Log.i("StringHtmlUtils", videoUrl);
		// The script calls play once at load and again on each ended event; play moves curr
		// forward and wraps it to 0 after the last URL.
		SHOP_HTML_HEADER = 
		"<!DOCTYPE HTML>"
				+"<html>"
				+"<head>"
				+"<meta http-equiv=\"content-type\" content=\"txt/html; charset=utf-8\" />"
				+"</head>"
				+"<body style=\"margin:0px;padding:0px;\">"
				+"<video id=\"example_video_1\" "
				+" autoplay=\"autoplay\" controls  "
				+" preload=\"auto\" " // 预加载
				+" width=\"100%\"" 
				+" height=\"100%\""
				+" onClick = \"click()\">"
				+"/video>\n"
				+"<div marg  />"
				+" <script type=\"text/javascript\">\n"
				+"//debugger;\n"
				+"var vList = "+videoUrl+";"// 视频源
				+"vLen = vList.length;"
				+"var curr = 0;"
				+"var video = document.getElementById(\"example_video_1\");\n"
				+"video.addEventListener('ended', play);\n"
				+"play();\n"
				+"function click(){"
				+"return;"
				+"}"
				+"function play() {\n"    // 轮询播放
				+"var video = document.getElementById(\"example_video_1\");\n"
				+"video.src = vList[curr];\n"
				+"video.load();"
				+"video.play();\n"
				+"curr++;\n"
				+"if (curr >= vLen)\n"
				+"curr = 0; // 播放完，重新播放\n"
				+"}\n"
				+"</script>"
				+"</body>\n"
				+"</html>";
	 }
	
}
