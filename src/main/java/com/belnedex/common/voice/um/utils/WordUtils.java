/*
 * Cleans up and parses recognised speech text. replaceObscureWord first rejects text that wholly
 * matches the sensitive-word pattern from UMSensitiveLogical. It then turns the text into toneless
 * lowercase pinyin with getPinyin and swaps the whole phrase for a fixed word when that pinyin is
 * a key of map_ObscureWords. Two separate parsers convert Chinese numerals to int. They read
 * lookup maps that are filled once in static initialisers.
 */
package com.belnedex.common.voice.um.utils;

import android.util.Log;

import com.belnedex.content.logic.logic.sensitive.UMSensitiveLogical;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class WordUtils {
    
	/**
	 * Keys are compared with getPinyin output, so they must be lowercase, toneless and unspaced.
	 * Non-Chinese characters pass through unchanged, so the key "16" matches the literal text 16.
	 */
	private static final Map<String, String> map_ObscureWords =  new HashMap<String, String>();
	
	static {
		
		map_ObscureWords.put("16", "石榴");
		map_ObscureWords.put("li", "梨");
		map_ObscureWords.put("ni", "梨");
		
		map_ObscureWords.put("tizhi", "提子");
		map_ObscureWords.put("tizi", "提子");
		
		map_ObscureWords.put("shizi", "柿子");
		map_ObscureWords.put("sizi", "柿子");

		map_ObscureWords.put("huangshan", "黄鳝");
		map_ObscureWords.put("huangshang", "黄鳝");
	}
	
	/**
	 * Sensitive input returns "" and null returns null. Otherwise only a whole-phrase pinyin match
	 * is replaced: text whose pinyin is "tizi" becomes the mapped value, while a longer phrase
	 * containing it is left as-is.
	 */
	public static String replaceObscureWord(String str){
		if(isSensitiveWord(str)){
			return "";
		}else{
			if(str != null){
				String py = getPinyin(str);
				if(map_ObscureWords.containsKey(py)){
					str = map_ObscureWords.get(py);
				}
			}
			return str;
		}
	}
	
	/**
	 * Uses matches(), not find(), so the pattern must cover the entire word. If the configured
	 * pattern fails to compile, the default pattern from UMSensitiveLogical is used instead.
	 */
	public static boolean isSensitiveWord(String word){
		if(word != null){
			String sensitiveWord = UMSensitiveLogical.getInstance().getSensitiveWord();
			Matcher isSensitive = null;
			try{
				Pattern p = Pattern.compile(sensitiveWord);
				isSensitive = p.matcher(word);
			}catch (PatternSyntaxException ex) {
				Log.d("SpeechUnderstander","local sensitive words is error");
				Pattern p = Pattern.compile(UMSensitiveLogical.getInstance().getDefaultSensitiveWord());
				isSensitive = p.matcher(word);
			}
			return isSensitive.matches();
		}
		return false;
	}
	
	/*
	 * 中文->拼音
	 * */
	public static String getPinyin(String text){
        char[] input = text.trim().toCharArray();
        String output = "";
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        try {
            for (char curchar: input) {
            	if (java.lang.Character.toString(curchar).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(curchar, format);
                    output += temp[0];
                } else
                    output += java.lang.Character.toString(curchar);
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // If formatting throws, the loop stops and only the pinyin built so far is returned.
            e.printStackTrace();
        }
        return output;
    }
	
	/* 数字表达 0-9 */
	private static final Map<Character, Integer> map_ChineseNum = new HashMap<Character, Integer>();
	
	static {
		map_ChineseNum.put('零', 0);

		map_ChineseNum.put('一', 1);

		map_ChineseNum.put('两', 2);
		map_ChineseNum.put('二', 2);

		map_ChineseNum.put('三', 3);

		map_ChineseNum.put('四', 4);

		map_ChineseNum.put('五', 5);

		map_ChineseNum.put('六', 6);

		map_ChineseNum.put('七', 7);

		map_ChineseNum.put('八', 8);

		map_ChineseNum.put('九', 9);
	}
	
	/* 单位名称 */
	private static final Map<Character, Integer> map_ChineseUnits = new HashMap<Character, Integer>();
	static {
		map_ChineseUnits.put('十', 10);
		map_ChineseUnits.put('百', 100);
		map_ChineseUnits.put('千', 1000);
		map_ChineseUnits.put('万', 10000);
		map_ChineseUnits.put('亿', 100000000); // 10^8
	}

	/**
	 * 汉字转换成数字
	 * 
	 * @param chineseStr
	 *            要转换的含汉字字符串
	 * @return 转换后得到的数字
	 * */
	public static int chineseNumber2Int(final String chineseStr) {
		if(chineseStr==null)
			return 0;
		int result = 0;
		int number = 1;
		boolean large_unit = false;
		char[] chineseNumArr = chineseStr.toCharArray();
		for (int i = 0; i < chineseNumArr.length; ++i) {
			if (map_ChineseNum.containsKey(chineseNumArr[i])) {
				if (large_unit) {
					result += number;
					large_unit = false; // clear section's flag
				}
				int num = map_ChineseNum.get(chineseNumArr[i]);
				number = num;
			}
			if (map_ChineseUnits.containsKey(chineseNumArr[i])) {
				large_unit = true;
				int unit = map_ChineseUnits.get(chineseNumArr[i]);
				// A small unit multiplies only the current digit; 万 and 亿 multiply everything since
				// the last larger unit. For example, "十" alone is 1*10=10.
				if (unit >= 10000) {
					// "十二万": 十 makes number 10, 二 moves 10 into result and sets number 2, then 万
					// gives (10 + 2) * 10000 = 120000, and the next line zeroes result.
					number = (result % unit + number) * unit;
					result -= result % unit;
				} else {
					number *= unit;
				}
			}
		}
		return result + number;
	}
	
	/**
	 * 汉字转数字
	 */
	public static int chineseNumberToInt(final String chinaStr) {		
		if (chinaStr == null) {
			return 0;
		}
		
		char[] chineseDigits = new char[] {           //汉字数字
                '一', '二', '三', '四', '五', '六', '七', '八', '九' };
		char[] firstUnit = new char[] { '十', '百', '千', '万', '亿' };          //单位
		
		int result = 0;
		int tmp = 1;
		int it = 0;

		for (int i = 0; i < chinaStr.length(); i++) {
			char ch = chinaStr.charAt(i);
			if (ch == '两') {
				ch = '二';
			}
			boolean isUnit = true;
			
			// 数字
			for (int j = 0; j < chineseDigits.length; j++) {
				if (ch == chineseDigits[j]) {
					// it counts units seen since the last digit. A nonzero count means tmp is a
					// finished group, so it is added to result before the new digit starts.
					if (0 != it) {
						result += tmp;
						it = 0;
					}
					tmp = j + 1;
					isUnit = false;
					break;
				}
			}
			
			// 单位
			if (isUnit) {
				for (int j = 0; j < firstUnit.length; j++) {
					if (ch == firstUnit[j]) {
						switch (j) {
						case 0:
							tmp *= 10;
							break;
						case 1:
							tmp *= 100;
							break;
						case 2:
							tmp *= 1000;
							break;
						case 3:
							// "三万五千": 三 makes tmp 3, 万 makes tmp 30000, 五 adds 30000 to result and
							// sets tmp 5, 千 makes tmp 5000, and the final step gives 35000.
							tmp = (result % 10000 + tmp) * 10000;
							result -= result % 10000;
							break;
						case 4:
							tmp = (result % 100000000 + tmp) * 100000000;
							result -= result % 100000000;
							break;
						}
						it++;
					}
				}
			}
			// The pending tmp is added only at the last index, whatever that character is. For
			// "五个", 个 is ignored but still triggers the add, giving 5.
			if (i == chinaStr.length() - 1) {
				result += tmp;
			}
		}
		return result;
	}	
}
