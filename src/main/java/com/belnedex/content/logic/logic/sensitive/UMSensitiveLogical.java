/*
 * Keeps the local sensitive-word store in step with the server through a chain of three callbacks.
 * loadSensitiveWord asks the version model for the server version. On success, that listener
 * records the version and has the SQL model fetch its stored words. The SQL listener compares the
 * stored version with the recorded one and, when they differ, fetches the word list from the word
 * model, whose listener writes the words under the server version into the SQL model. The version
 * field is the state the three listeners share, so the first step must set it before the later two
 * read it.
 */
package com.belnedex.content.logic.logic.sensitive;

import android.util.Log;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.sensitive.UMSensitiveSqlModel;
import com.belnedex.content.logic.models.sensitive.UMSensitiveVersionModel;
import com.belnedex.content.logic.models.sensitive.UMSensitiveWordModel;

public class UMSensitiveLogical extends UMBaseLogic {
    /**
     * Both models are created per instance, and the private constructor with getInstance means one
     * pair serves every caller of this class.
     */
    private UMSensitiveVersionModel umSensitiveVersionModel = new UMSensitiveVersionModel();
    private UMSensitiveSqlModel umSensitiveSqlModel = new UMSensitiveSqlModel();
    private IUMModelListener versionModelListener;
    private IUMModelListener sqlModelListener;
    private IUMModelListener wordModelListener;
    /**
     * Server version from the latest successful version fetch; it stays 0 until one succeeds, and
     * the SQL and word listeners compare and store against it.
     */
    private long version = 0;

    private static UMSensitiveLogical mInstance;

    private UMSensitiveLogical() {

    }

    protected void outputLog(String msg) {
        Log.d("SpeechUnderstander", msg);
    }

    /**
     * Lazily creates the single instance on the first call; with the constructor private, this is
     * the only way to obtain one.
     */
    public static UMSensitiveLogical getInstance() {
        if (mInstance == null) {
            mInstance = new UMSensitiveLogical();
        }
        return mInstance;
    }

    public IUMModelListener getVersionModelListener() {
        // Each listener getter builds its listener once and returns that same object on later
        // calls, so repeated loads reuse it.
        if (versionModelListener == null) {
            versionModelListener = new IUMModelListener() {
                @Override
                public void onStarted(OperateType operateType) {
                }

                @Override
                public void onFinished(OperateType operateType, ResultType resultType) {
                    if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                        // Must be stored before fetchWords is called, because the SQL listener
                        // reads version to decide whether a download is needed.
                        version = umSensitiveVersionModel.getVersion();
                        umSensitiveSqlModel.fetchWords(getSqlModelListener());
                        outputLog("get sensitive words service version success --> " + version);
                    } else {
                        outputLog("get sensitive words service version failure");
                    }
                }
            };
        }
        return versionModelListener;
    }

    public IUMModelListener getSqlModelListener() {
        if (sqlModelListener == null) {
            sqlModelListener = new IUMModelListener() {
                @Override
                public void onStarted(OperateType operateType) {
                }

                @Override
                public void onFinished(OperateType operateType, ResultType resultType) {
                    if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                        outputLog("get sensitive words local version success --> " + umSensitiveSqlModel.getVersion());
                        // Example: a server version of 5 and a stored version of 3 differ, so the
                        // word list is downloaded; a stored 5 matches, and nothing more is
                        // fetched.
                        if (umSensitiveSqlModel.getVersion() != version) {
                            UMSensitiveWordModel.getInstance().fetchWords(getWordModelListener());
                        } else {
                            outputLog("the local version is equal to the server version");
                        }
                    } else {
                        outputLog("get sensitive words local version failure");
                    }
                }
            };
        }
        return sqlModelListener;
    }

    public IUMModelListener getWordModelListener() {
        if (wordModelListener == null) {
            wordModelListener = new IUMModelListener() {
                @Override
                public void onStarted(OperateType operateType) {
                }

                @Override
                public void onFinished(OperateType operateType, ResultType resultType) {
                    // A failed or non-Fetch result ends the chain here without a log line, unlike
                    // the other two listeners.
                    if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                        String words = UMSensitiveWordModel.getInstance().getWords();
                        // A successful fetch can still yield no words; nothing is then written
                        // under the new version.
                        if (words != null) {
                            umSensitiveSqlModel.addWords(version, words);
                        } else {
                            outputLog("service sensitive words is null");
                        }

                    }
                }
            };
        }
        return wordModelListener;
    }

    public void loadSensitiveWord() {
        umSensitiveVersionModel.fetchVersion(getVersionModelListener());
    }

    public String getSensitiveWord() {
        // Passes null instead of getSqlModelListener(), so this read does not start the
        // compare-and-download step; the words are then read from the SQL model.
        umSensitiveSqlModel.fetchWords(null);
        return umSensitiveSqlModel.getWords();
    }

    public String getDefaultSensitiveWord(){
        return umSensitiveSqlModel.getDefaultWords();
    }
}
