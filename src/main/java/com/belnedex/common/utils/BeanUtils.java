/*
 * Compares a field read by reflection against a given value under one of five filter operators.
 */
package com.belnedex.common.utils;

/**
 * Bean对象相关操作的辅助类，需要留意此类中的方法都是通过反射原理来实现
 */
public class BeanUtils {

	public enum UMFilterCompareOperator {
        Equal, Gt, Lt, Ngt, Nlt
    }
	
	/**
	 * Orders two numbers by their values and anything else by its string form. A null value or
	 * null field throws NullPointerException.
	 */
	public static boolean isCompareMatch(Object object, String fieldname, Comparable value, UMFilterCompareOperator operator) {
		Object fieldvalue = ReflectionUtils.getFieldValue(object, fieldname);
		String valuestr = value.toString();
		String fieldstr = fieldvalue.toString();
		int cmp = (value instanceof Number && fieldvalue instanceof Number)
				? Double.compare(((Number) value).doubleValue(), ((Number) fieldvalue).doubleValue())
				: valuestr.compareTo(fieldstr);
		// cmp compares value against field, while Equal compares string forms, so Integer 5 and
		// Double 5.0 differ. With value 5 and field 7, cmp < 0: Ngt and Gt match, and Lt and Nlt
		// do not.
		if (((valuestr == fieldstr) || valuestr.equals(fieldstr)) && operator == UMFilterCompareOperator.Equal) {
			return true;
		} else if (cmp < 0 && UMFilterCompareOperator.Ngt == operator) {
			return true;
		} else if (cmp > 0 && UMFilterCompareOperator.Nlt == operator) {
			return true;
		} else if (cmp <= 0 && UMFilterCompareOperator.Gt == operator) {
			return true;
		} else if (cmp >= 0 && UMFilterCompareOperator.Lt == operator) {
			return true;
		} else {
			return false;
		}
	}
}
