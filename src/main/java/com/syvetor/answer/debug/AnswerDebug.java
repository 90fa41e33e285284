package com.syvetor.answer.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AppHelper;
import unnamed.MediaStoreProperties;
import unnamed.StringDecoder;

public class AnswerDebug {

    private static final String DEBUG_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String JUMP_TEST_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ANSWER_URL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static DebugModel createDebugModel() {
        DebugModelItem item = DebugModelItemEditFac.lliiliI1l(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(getAnswerUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String newValue) {
                setAnswerUrl(newValue);
                return true;
            }
        });
        return DebugModel.newDebugModel(AppHelper.getApplication(),
                StringDecoder.decode(new byte[]{}, new byte[]{})).appendItem(item);
    }

    public static String getAnswerUrl() {
        return MediaStoreProperties.getInstance().getString(ANSWER_URL_KEY, "");
    }

    public static void setAnswerUrl(String value) {
        storeAnswerUrl(value);
    }

    private static void storeAnswerUrl(String answerWebUrl) {
        MediaStoreProperties.getInstance().putString(ANSWER_URL_KEY, answerWebUrl);
    }

    public static boolean isFlagEnabled(){
        return Boolean.parseBoolean(MediaStoreProperties.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    private static void saveFlag(String booleanStr) {
        MediaStoreProperties.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), booleanStr);
    }
}
