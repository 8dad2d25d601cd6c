/*
 * Keeps notes through one shared model instance: notes are fetched, read back sorted on createTime
 * and added with a fresh timestamp. To remove or update a note, each Note is copied into a
 * RequestNote that goes to the inherited removeByParam or update, with UMNoteDao behind every
 * call.
 */
package com.belnedex.content.logic.models.note;

import com.belnedex.common.content.beans.note.Note;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.note.RequestNote;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.note.UMNoteDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 便签数据操作类对象
 *
 */
public class UMNoteModel extends UMModel<Note> {
    /**
     * Created lazily by getInstance, and the private constructor leaves that as the only way to
     * get an instance.
     */
    private static UMNoteModel m_Instance;

    private UMNoteModel() {
    }

    /**
     * This is synchronized so that two threads calling at once cannot both see null and build two
     * instances.
     */
    public static synchronized UMNoteModel getInstance() {
        if (m_Instance == null) {
            m_Instance = new UMNoteModel();

        }

        return m_Instance;
    }

    public void fetchNoteList() {
        fetch();
    }

    public List<Note> getNotes() {
        // The sort on createTime, with false as the second argument, is set before select so the
        // returned list comes out in that order.
        sort("createTime", false);
        return select();
    }

    public void addNote(RequestNote note) {
        // Overwrites any createTime the caller set with the current time in milliseconds.
        note.setCreateTime(System.currentTimeMillis());
        addItem(note);
    }
    
    public void removeNote(Note note ){
    	// All eight Note fields are copied here, the same set as in removeListNote and updateNote,
    	// so a field added to Note must be copied in all three places.
    	RequestNote param = new RequestNote();
		param.setId(note.getId());
		param.setName(note.getName());
		param.setContent(note.getContent());
		param.setCreateTime(note.getCreateTime());
		param.setImgUrl(note.getImgUrl());
		param.setIsRead(note.getIsRead());
		param.setLength(note.getLength());
		param.setType(note.getType());
		removeByParam(param);
    }
    
    public void removeListNote(List<Note> list ){
    	// An empty input list still leads to one removeByParam call, with an empty list.
    	List<UMBaseParam> msgList = new ArrayList<UMBaseParam>();
    	for (Note note : list) {
			RequestNote param = new RequestNote();
			param.setId(note.getId());
			param.setName(note.getName());
			param.setContent(note.getContent());
			param.setCreateTime(note.getCreateTime());
			param.setImgUrl(note.getImgUrl());
			param.setIsRead(note.getIsRead());
			param.setLength(note.getLength());
			param.setType(note.getType());		
			msgList.add(param);
		}
		removeByParam(msgList);
    }
    
    public void updateNote(Note note ){
    	RequestNote param = new RequestNote();
		param.setId(note.getId());
		param.setName(note.getName());
		param.setContent(note.getContent());
		param.setCreateTime(note.getCreateTime());
		param.setImgUrl(note.getImgUrl());
		param.setIsRead(note.getIsRead());
		param.setLength(note.getLength());
		param.setType(note.getType());
		update(param);
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMNoteDao();
    }
}
