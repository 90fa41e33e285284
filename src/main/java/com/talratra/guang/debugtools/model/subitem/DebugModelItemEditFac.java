package com.talratra.guang.debugtools.model.subitem;

import android.content.Context;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;

import unnamed.DebugModelItemFactory;

/**
 * Makes the debug panel's text-edit entries: an entry shows a value and hands an edited value to its setting.
 */
public class DebugModelItemEditFac extends DebugModelItemFactory<DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit> {

    public static DebugModelItem lliiliI1l(DebugModelItemEdit.JumpTestISettingEdit setting) {
        return new DebugModelItemEditFac().createItem(setting);
    }

    @Override
    public DebugModelItem<DebugModelItemEdit.JumpTestISettingEdit> buildItem(DebugModelItemEdit.JumpTestISettingEdit parent) {
        return new DebugModelItemEdit();
    }

    public static class DebugModelItemEdit extends DebugModelItem<DebugModelItemEdit.JumpTestISettingEdit> {

        /** Hands an edited value to the entry's setting; true when it was taken. */
        public boolean edit(Context context, String newValue) {
            return getIDebugModelItemSetting().onChangeValue(context, newValue);
        }

        public abstract static class JumpTestISettingEdit implements IDebugModelItemSetting {
            private final String value;
            private final String title;
            private final String hint;
            private final String message;

            public JumpTestISettingEdit(String value, String title, String hint, String message) {
                this.value = value;
                this.title = title;
                this.hint = hint;
                this.message = message;
            }

            public abstract boolean onChangeValue(Context context, String newValue);
        }
    }
}
