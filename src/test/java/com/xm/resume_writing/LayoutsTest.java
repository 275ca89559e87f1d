package com.xm.resume_writing;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Objects;

/**
 * Every binding finds, in its layout, each view it looks up, of the type it casts to.
 */
public class LayoutsTest extends AppTestCase {

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        File bindings = new File("src/main/java/com/xm/resume_writing/databinding");
        for (String file : Objects.requireNonNull(bindings.list())) {
            Class<?> binding = Class.forName("com.xm.resume_writing.databinding." + file.replace(".java", ""));
            assertNotNull(file, binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
        }
    }
}
