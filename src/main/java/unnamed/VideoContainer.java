/*
 * Declares what a host container offers the code that drives it: it reports its size, selection
 * boxes and root view, and it accepts video setup, challenge data, visibility, answer-mode flags,
 * touch-blocked areas, page-selection callbacks and an answer reset.
 */
package unnamed;

import android.view.ViewGroup;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import java.util.List;

/**
 * The web container that hosts the native answer views; the JS bridge (VideoWebInterface) drives it.
 */
public interface VideoContainer {

    String getContainerSize();

    List<DisableTouchAreaBean> getSelectionBoxes();

    ViewGroup getContainerView();

    void initVideo(VideoInitBean bean);

    void setChallengeData(VideoInitBean bean);

    void showVideo(boolean show);

    void setCanAnswer(boolean canAnswer);

    void setGuideAnswer(boolean guideAnswer);

    void setDisableTouchAreas(List<DisableTouchAreaBean> areas);

    void onPageSelect(AnswerWebCallbackBean callbackBean);

    void resetAnswer();
}
