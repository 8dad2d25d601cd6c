/*
 * Stores and reads a locally kept sensitive-word record, holding a version number and a word
 * string, through UMSensitiveSqlDao on top of the UMModel base calls. The addWords overloads reuse
 * one request object, fill it with the given version and words, and pass it to addItem. getWords
 * and getVersion both read only the first selected record. getWords builds a regex from that
 * record's words, or from the string resource when there is no record or no word. getVersion
 * returns 0 when nothing is stored.
 */
package com.belnedex.content.logic.models.sensitive;

import com.belnedex.common.content.beans.param.sensitive.RequestSensitiveSql;
import com.belnedex.common.content.beans.sensitive.SensitiveSql;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.sensitive.UMSensitiveSqlDao;
import com.belnedex.kernel.UmKernel;
import com.belnedex.um_content.R;

import java.util.List;

public class UMSensitiveSqlModel extends UMModel<SensitiveSql> {

	/**
	 * One request object shared by every addWords call, created lazily by getRequestVersion.
	 */
	private RequestSensitiveSql m_RequestSensitiveSql;
	
	/**
	 * Each call overwrites the version and word on the same object, so an object returned earlier
	 * changes too.
	 */
	public RequestSensitiveSql getRequestVersion(long version,String source) {
		if(this.m_RequestSensitiveSql == null) {
			this.m_RequestSensitiveSql = new RequestSensitiveSql();
		}
		this.m_RequestSensitiveSql.setVersion(version);
		this.m_RequestSensitiveSql.setWord(source);
		return this.m_RequestSensitiveSql;
	}
	
	public void fetchWords() {
		super.fetch();
	}
	
	public void fetchWords(IUMModelListener listener) {
		super.setListener(listener);
		fetchWords();
	}
	
	public void addWords(long version,String source) {
		super.addItem(getRequestVersion(version, source));
	}
	
	/**
	 * The listener is set on the base model before the add starts.
	 */
	public void addWords(long version,String source,IUMModelListener l) {
		super.setListener(l);
		addWords(version,source);
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMSensitiveSqlDao();
	}
	
	public String getWords() {
		String words = null;
		List<SensitiveSql> list = select();
		if(list != null && !list.isEmpty()) {
			words = list.get(0).getWord();
		}
		// Example: the stored words "a|b" give "^\S*(a|b)\S*$", which matches a whole string
		// without whitespace that contains a or b, such as "xay". The words are inserted
		// unescaped, so any regex metacharacters in them act as regex syntax.
		return "^\\S*(" + (words == null ? UmKernel.getInstance().getContext().getString(R.string.sensitive_words):words) + ")\\S*$";
	}
	
	public String getDefaultWords() {
		return "^\\S*(" + UmKernel.getInstance().getContext().getString(R.string.sensitive_words)+ ")\\S*$";
	}
	
	public long getVersion() {
		long version = 0;
		List<SensitiveSql> list = select();
		if(list != null && !list.isEmpty()) {
			version = list.get(0).getVersion();
		}
		return version;
	}

}
