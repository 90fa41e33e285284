// Stand-in for the customised DKPlayer video view (xyz.doikki.videoplayer.player): keeps its url, key and play state and
// reports each state change to its listeners; no media is fetched or decoded (completion is reported by complete()).
package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MyVideoView<P> extends FrameLayout {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    /** Play state listener: onPlayStateChanged(state); ii1l1(playerState) for the player's screen mode. */
    public interface Il1l {
        void onPlayStateChanged(int playState);

        void ii1l1(int playerState);
    }

    /** Playback listener: iiIl() when a playback starts, iiI1lIllI() when the player is released. */
    public interface iIiil1 {
        void iiIl();

        void iiI1lIllI();
    }

    private final List<Il1l> stateListeners = new ArrayList<>();
    private final List<iIiil1> playbackListeners = new ArrayList<>();
    private int screenScaleType;
    private boolean looping;
    private String url;
    private String key;
    private int playState = STATE_IDLE;

    public MyVideoView(Context context) {
        super(context);
    }

    /** Sets the screen scale type. */
    public void I1IlII(int screenScaleType) {
        this.screenScaleType = screenScaleType;
    }

    /** Sets looping: a looping video starts again instead of completing. */
    public void lliIIliliI(boolean looping) {
        this.looping = looping;
    }

    /** Adds a play state listener. */
    public void i1IIIill(Il1l listener) {
        if (listener != null && !stateListeners.contains(listener)) stateListeners.add(listener);
    }

    /** Adds a playback listener. */
    public void II11Il1(iIiil1 listener) {
        if (listener != null && !playbackListeners.contains(listener)) playbackListeners.add(listener);
    }

    /** The key of the video set by li1i1li. */
    public String liIil1lI1() {
        return key;
    }

    /** Sets the url (and its key) and plays it from the start. */
    public void li1i1li(String url, String key) {
        this.url = url;
        this.key = key;
        start();
    }

    /** Plays the current url again from the start. */
    public void iiIlil() {
        start();
    }

    private void start() {
        if (url == null || url.isEmpty()) {
            setPlayState(STATE_ERROR);
            return;
        }
        setPlayState(STATE_PREPARING);
        setPlayState(STATE_PREPARED);
        setPlayState(STATE_PLAYING);
        for (iIiil1 l : new ArrayList<>(playbackListeners)) l.iiIl();
    }

    public void pause() {
        if (playState == STATE_PLAYING) setPlayState(STATE_PAUSED);
    }

    /** Resumes a paused video. */
    public void lilI1II1I() {
        if (playState == STATE_PAUSED) setPlayState(STATE_PLAYING);
    }

    /** Releases the player. */
    public void lli1lI1l() {
        if (playState == STATE_IDLE) return;
        setPlayState(STATE_IDLE);
        for (iIiil1 l : new ArrayList<>(playbackListeners)) l.iiI1lIllI();
    }

    /** The video reached its end: a looping one starts again, else it completes. */
    public void complete() {
        if (playState != STATE_PLAYING) return;
        if (looping) start(); else setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    private void setPlayState(int state) {
        playState = state;
        for (Il1l l : new ArrayList<>(stateListeners)) l.onPlayStateChanged(state);
    }
}
