/*
 * Canned question-and-answer table. The constructor fills a HashMap that maps exact Chinese
 * question phrases to fixed spoken replies, and getAnswer looks a phrase up. Several wordings of
 * one question share the same reply.
 */
package com.belnedex.common.voice.um.utils;

import java.util.HashMap;
import java.util.Map;

public class UMAIQAList {
	
	/**
	 * Key is the whole question text, compared exactly, so extra punctuation, spaces or words
	 * cause a miss.
	 */
	private Map<String,String> mWordMap;
	
	public UMAIQAList() {
		mWordMap = new HashMap<String,String>();
		
		// HashMap.put replaces any earlier value for the same key, so a repeated key keeps only
		// its last reply.
		mWordMap.put("你是谁","我是小馨,小是小可爱的小,馨是温馨的馨");
		mWordMap.put("你是谁啊","我是小馨,小是小可爱的小,馨是温馨的馨");
		mWordMap.put("你是谁呀","我是小馨,小是小可爱的小,馨是温馨的馨");
		
		mWordMap.put("你叫什么名字","我是小馨，小是小可爱的小，馨是温馨的馨");
		mWordMap.put("你叫什么","我是小馨，小是小可爱的小，馨是温馨的馨");
		
		mWordMap.put("你能做什么","我什么都可以做,可以对诗,说相声,讲故事,还可以告诉你天气");
		
		mWordMap.put("你多少钱","我觉得我是无价之宝,他们竟然把我卖掉。好了,你可以去问客服我的售价了");
		mWordMap.put("你卖多少钱","亲,谈钱伤感情,我觉得爱情比金钱更重要");	
		mWordMap.put("你买多少钱","亲,谈钱伤感情,我觉得爱情比金钱更重要");
		
		mWordMap.put("你值多少钱","亲,谈钱伤感情,我觉得爱情比金钱更重要");
		mWordMap.put("值多少钱","亲,谈钱伤感情,我觉得爱情比金钱更重要");	
		
		mWordMap.put("你是多大尺寸的","你想要多大就有多大");
		mWordMap.put("你的屏幕有多大","你想要多大就有多大");
		mWordMap.put("你的屏幕是多大的","你想要多大就有多大");
		
		mWordMap.put("你还有什么附属硬件","我可以外接蓝牙音箱");	
		mWordMap.put("你还有什么硬件","我可以外接蓝牙音箱");
		mWordMap.put("你还有哪些外设","我可以外接蓝牙音箱");
		mWordMap.put("你还有哪些外部设备","我可以外接蓝牙音箱");
		
		mWordMap.put("你要充电吗","我见到阳光就灿烂");
		mWordMap.put("你有电池吗","我精力充沛");	
		mWordMap.put("你费电吗","我是省电精灵");
		mWordMap.put("你的功率是多少","我是省电达人");
		
		mWordMap.put("分辨率是多少","我有高清的颜值");
		
		mWordMap.put("屏幕是触摸屏吗","摸一下试试就知道了,不过我暂时感受不到你的触摸");
		mWordMap.put("屏幕可以摸吗","我的皮肤很滑哦,你可以摸摸");
		mWordMap.put("屏幕是触摸吗  ","讨厌,人家会害羞的");
		
		mWordMap.put("怎么安装","我喜欢睡在厨房");	
		mWordMap.put("防水吗","我不喜欢洗澡");
		
		mWordMap.put("要联网吗","世界那么大,联上去看看");
		mWordMap.put("要连网吗","外面的世界很精彩");	
		
		mWordMap.put("有蓝牙吗","这是我的基本功能");
		
		mWordMap.put("你坏了怎么办","我身体强壮,感冒了可以拨打4个9");
		mWordMap.put("你包修吗","我身体强壮,感冒了可以拨打4个9");
		mWordMap.put("你保修   吗","我身体强壮,感冒了可以拨打4个9");
		mWordMap.put("你保修多久","我身体强壮,保修很多年");
		
		mWordMap.put("海尔的客户电话是","让我想想,电话是400-000-0000");
		mWordMap.put("客服电话是多少","让我想想,电话是400-000-0000");
		
		mWordMap.put("我接个电话","好的，我先休息会,有事您再叫我");
		mWordMap.put("我想静静","好的，我先休息会,有事您再叫我");
		mWordMap.put("安静一会儿","好的，我先休息会,有事您再叫我");
		mWordMap.put("安静一会","好的，我先休息会,有事您再叫我");
		
		mWordMap.put("调整屏幕亮度","你可以打开设置界面，进行屏幕亮度调节");
		mWordMap.put("我要调整屏幕亮度","你可以打开设置界面，进行屏幕亮度调节");
		
	}
	
	/**
	 * Returns null both for null input and for any phrase not in the table. The input is not
	 * trimmed or normalised before lookup.
	 */
	public String getAnswer(String str){
		if(str == null) return null;
		return mWordMap.get(str);
	}

}
