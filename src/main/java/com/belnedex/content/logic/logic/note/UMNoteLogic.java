/*
 * Sends note create, update, delete and list requests to the shared UMNoteModel instance and turns
 * the model's onFinished callback into IUMLogicListener calls. Each public method first installs
 * its own model listener and then starts the model operation, so the callback is in place before
 * the model can report. The three convenience addNote variants build a RequestNote with type 1, 2
 * or 3, unread flag 0, the content or URL, and the current time, and then delegate to
 * addNote(RequestNote, listener).
 */
package com.belnedex.content.logic.logic.note;

import com.belnedex.common.content.beans.note.Note;
import com.belnedex.common.content.beans.param.note.RequestNote;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.note.UMNoteModel;

public class UMNoteLogic extends UMBaseLogic {
	
	private UMNoteModel m_NoteModel;
	
	/**
	 * 创建便签
	 * 
	 * @param note
	 * @param listener
	 */
	public void addNote(RequestNote note, final IUMLogicListener listener){
		// setListener replaces whatever listener the shared model held, and it is called before
		// addNote so the Add completion reaches this callback.
		getNoteModel().setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				// With a null listener the callback is still installed, but the result is dropped.
				if(listener == null){
					return;
				}
				if(result == ResultType.Error){
					listener.onError("");
				}else{
					// A result that is not Error calls onSuccess only for Add with Success. Any
					// other type or result calls nothing, and the caller gets no callback.
					if(type == OperateType.Add && result == ResultType.Success){
						listener.onSuccess("", 0, 0);
					}
				}
			}
		});
		getNoteModel().addNote(note);
	}
	
	public void addNote(String content, final IUMLogicListener listener){
		RequestNote note = new RequestNote();
		// Type 1 is used for text content passed in directly, type 2 and type 3 for the URL
		// variants below.
		note.setType(1);
		note.setIsRead(0);
		note.setContent(content);
		// The creation time is milliseconds since the epoch from the device clock, taken when the
		// request object is built.
		note.setCreateTime(System.currentTimeMillis());
		addNote(note, listener);
	}
	
	public void addVoiceNote(String url, final IUMLogicListener listener){
		RequestNote note = new RequestNote();
		// The voice URL is stored in the content field, the same field text notes use.
		note.setType(2);
		note.setIsRead(0);
		note.setContent(url);
		note.setCreateTime(System.currentTimeMillis());
		addNote(note, listener);
	}
	
	public void addVideoNote(String url, final IUMLogicListener listener){
		RequestNote note = new RequestNote();
		note.setType(3);
		note.setIsRead(0);
		note.setContent(url);
		note.setCreateTime(System.currentTimeMillis());
		addNote(note, listener);
	}
	
	/**
	 * 修改便签
	 * 
	 * @param note
	 * @param listener
	 */
	public void update(Note note, final IUMLogicListener listener){
		getNoteModel().setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener == null){
					return;
				}
				if(result == ResultType.Error){
					listener.onError("");
				}else{
					// Same mapping as addNote, but success requires the Update type.
					if(type == OperateType.Update && result == ResultType.Success){
						listener.onSuccess("", 0, 0);
					}
				}
			}
		});
		getNoteModel().updateNote(note);
	}
	
	/**
	 * 删除便签
	 * 
	 * @param note
	 * @param listener
	 */
	public void removeNote(Note note, final IUMLogicListener listener){
		getNoteModel().setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}
				if (result == ResultType.Error) {
					listener.onError("");
				} else {
					// Success requires the Remove type. As in the other methods, the error message
					// passed on is always empty.
					if (type == OperateType.Remove && result == ResultType.Success) {
						listener.onSuccess("", 0, 0);
					}
				}
			}
		});
		getNoteModel().removeNote(note);
	}
	
	/**
	 * 查询所有便签
	 * 
	 * @param listener
	 */
	public void getNoteList(final IUMLogicListener listener){
		getNoteModel().setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}
				if (result == ResultType.Error) {
					listener.onError("");
				} else {
					// Notes, offset and total count are read from the model when the callback
					// runs, so they reflect the fetch that just finished.
					if (type == OperateType.Fetch && result == ResultType.Success) {
						listener.onSuccess(getNoteModel().getNotes(), 
								getNoteModel().getOffset(), 
								getNoteModel().getTotalCount());
					}
				}
			}
		});
		getNoteModel().fetchNoteList();
	}
	
	/**
	 * Every call returns the singleton, so all UMNoteLogic instances share one model and its
	 * single listener slot.
	 */
	private UMNoteModel getNoteModel() {
		return UMNoteModel.getInstance();
	}
}
