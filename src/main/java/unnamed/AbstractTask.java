package unnamed;

import java.io.File;

/**
 * A check on a downloaded file: verifyFileExists throws when the file can't be used, isSkippable tells whether the
 * check may be left out (FileExistenceTask).
 */
public abstract class AbstractTask {
    public File file;

    public abstract void verifyFileExists() throws Exception;

    public abstract boolean isSkippable() throws Exception;
}
