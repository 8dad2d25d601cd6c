/*
 * Pops up a bell picker anchored near the bottom-right corner that lists five bundled sound assets
 * for previewing or choosing. Row taps from the adapter either toggle a preview through one shared
 * player holding transient audio focus, or store the chosen asset path in the BellSelectModel
 * singleton and close the dialog. Playback and focus are released on dismiss only by the wrapper
 * that setOnDismissListener installs, so callers need to call that method for this cleanup to run.
 */
package com.belnedex.um_timer.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.belnedex.common.audio.UMVoicePlayer;
import com.belnedex.common.ui.dialog.UMDialog;
import com.belnedex.um_timer.R;
import com.belnedex.um_timer.adapter.BellAdapter;
import com.belnedex.um_timer.entity.Bell;
import com.belnedex.um_timer.model.BellSelectModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 复写UMDialog中的方法
 * </pre>
 */
public class DiaBellList extends UMDialog{

    /**
     * One player is reused for every preview, and it is released before each start, so only one
     * bell sounds at a time from this dialog.
     */
    private UMVoicePlayer m_Player;

    private AudioManager m_audioManager;

    /**
     * Focus changes are ignored, but the same instance is passed to both request and abandon so
     * the system can pair the two calls.
     */
    AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
        }
    };

    public DiaBellList(final Context context) {
        super(context, R.style.UIDialogNoDim);

        setContentView(R.layout.timer_dialog_bell);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // With right and bottom gravity, x and y count inward from the right and bottom edges of
        // the screen.
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.x = getContext().getResources().getDimensionPixelOffset(R.dimen.px20);
        params.y = getContext().getResources().getDimensionPixelOffset(R.dimen.px120);
        window.setAttributes(params);

        init();
    }

    private void init() {
        m_audioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        m_Player = new UMVoicePlayer();
        List<Bell> bells = new ArrayList<>();
        // Each bell pairs an asset file name, later used as both its playback path and its
        // selection value, with a localized display label.
        bells.add(new Bell("jingdi.WAV", getContext().getString(R.string.jingdi_str)));
        bells.add(new Bell("huocheqidi.WAV", getContext().getString(R.string.huocheqidi_str)));
        bells.add(new Bell("jingbao.WAV", getContext().getString(R.string.jingbao_str)));
        bells.add(new Bell("naozhong.WAV", getContext().getString(R.string.naozhong_str)));
        bells.add(new Bell("qidi.WAV", getContext().getString(R.string.qidi_str)));

        final BellAdapter adapter = new BellAdapter(getContext(), bells);
        ListView lv_bell = (ListView) findViewById(R.id.lv_bell);
        lv_bell.setAdapter(adapter);

        adapter.setOnBellClickedListener(new BellAdapter.OnBellClickedListener() {
            @Override
            public void onListenClicked(Bell bell, boolean isListening) {
                // isListening is true when the tapped row is the one already previewing, so the
                // tap stops that preview instead of restarting it.
                if (!isListening) {
                    adapter.setListenPath(bell.getPath());
                    m_Player.release();
                    m_Player.startAssets(getContext(), bell.getPath());
                    requestAudioFocus();
                } else {
                    adapter.setListenPath(null);
                    m_Player.release();
                    abandonAudioFocus();
                }
                // Redraws all rows so that both the previously playing row and the newly playing
                // row update their state.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onListenNameClicked(Bell bell, boolean isListening) {
                // Only the path is stored. The dismiss that follows runs the cleanup wrapper if
                // one has been installed.
                BellSelectModel.getInstance().setSelectedBellPath(bell.getPath());
                dismiss();
            }
        });
    }

    @Override
    public void setOnDismissListener(final DialogInterface.OnDismissListener listener) {
        // Wraps the caller's listener so that the player and audio focus are released before it
        // runs. Passing null still installs the cleanup.
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(m_Player != null){
                    m_Player.release();
                }
                abandonAudioFocus();
                if(listener != null){
                    listener.onDismiss(dialog);
                }
            }
        });
    }


    private void requestAudioFocus() {
        m_audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    private void abandonAudioFocus() {
        m_audioManager.abandonAudioFocus(afChangeListener);
    }
}
