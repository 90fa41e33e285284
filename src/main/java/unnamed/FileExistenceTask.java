/*
 * Task step that throws FileNotFoundException unless AppUtils3 accepts the task's file as a valid
 * APK, and that is never skippable.
 */
package unnamed;

import java.io.FileNotFoundException;

public class FileExistenceTask extends AbstractTask {

    @Override
    public void verifyFileExists() throws Exception {
        if (!AppUtils3
                .isValidApkFile(AppHelper.getApplication(), this.file.getAbsolutePath())) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSkippable() throws Exception {
        return false;
    }
}
