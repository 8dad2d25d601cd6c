/*
 * Extends EntityDefine, which is built from a name and an optional IDisplayConverter, with one
 * untyped value that is set at construction and can be read or replaced later.
 */
package com.belnedex.common.entities;

import com.belnedex.common.converter.IDisplayConverter;

public class ValueFieldDefine extends EntityDefine
{

	
	public ValueFieldDefine(Object val, String cname, IDisplayConverter c) {
		super(cname, c);
		this.setValueDefine(val);
	}
	
	public ValueFieldDefine(Object val, String cname) {
		super(cname);
		this.setValueDefine(val);
	}

	public Object getValueDefine() {
		return m_valueDefine;
	}

	public void setValueDefine(Object m_valueDefine) {
		this.m_valueDefine = m_valueDefine;
	}

	private Object m_valueDefine;
}
