/*
 * Continuation for AppHelpers.downloadToFile. The Audio, FileOutputStream, File and string fields
 * hold its state between steps, and invokeSuspend stores the resumed value in resolver before
 * re-entering.
 */
package app.storage;

import app.util7.AppHelpers;
import coroutineimpl.ContinuationImpl;
import kotlin.coroutines.Continuation;
import melnorix.Audio;
import java.io.File;
import java.io.FileOutputStream;

public final class CacheWriter extends ContinuationImpl {

    public Audio cache;
    public FileOutputStream duration;
    public File systemService;
    public String icon;
    public int label;
    public Object resolver;

    public CacheWriter(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object message) {
        resolver = message;
        // Setting the top bit of label marks the resume before downloadToFile runs again.
        label |= Integer.MIN_VALUE;
        return AppHelpers.downloadToFile(null, null, null, null, this);
    }
}
