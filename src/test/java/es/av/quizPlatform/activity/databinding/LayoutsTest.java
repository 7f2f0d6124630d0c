package es.av.quizPlatform.activity.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import es.av.quizPlatform.activity.R;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Inflates each layout that has a binding class through that class, so a layout that lacks a
     * bound view, or holds it under another type, fails.
     */
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // An activity, because activity_maingame holds a <fragment>
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder(getClass().getPackage().getName()).append('.');
            for (String word : layout.getName().split("_")) {
                name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            Class<?> binding;
            try {
                binding = Class.forName(name.append("Binding").toString());
            } catch (ClassNotFoundException e) {
                continue; // a library's layout
            }
            try {
                binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                throw new AssertionError(layout.getName(), e.getCause());
            }
            bound++;
        }
        assertEquals(51, bound);
    }
}
