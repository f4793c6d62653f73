/*
 * Runs three reflective checks over every country recognizer that recognizerClasses finds among
 * the compiled classes, sorted by name. The first pairs each option setter with its getter through
 * getterFor and checks values round trip and that out-of-range dpi values are refused. The second
 * checks that clone, parcel and consumeResultFrom give independent copies and refuse a result of
 * another class. The third fills each native getter's field through StandInEngine and checks that
 * every public getter returns what was filled.
 */
package com.microblink.blinkid.entities.recognizers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;

import com.microblink.blinkid.EngineTestRunner;
import com.microblink.blinkid.engine.StandInEngine;
import com.microblink.blinkid.entities.recognizers.blinkid.CombinedResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.results.date.Date;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every country recognizer: options through the engine, hand-over (clone, parcel,
 * consumeResultFrom) and reading the result that the engine filled.
 */
@RunWith(EngineTestRunner.class)
public class RecognizersTest {

    @Test
    public void everyRecognizerKeepsItsOptionsAndRefusesADpiOutOfRange() throws Exception {
        for (Class<?> type : recognizerClasses()) {
            Recognizer<?> recognizer = (Recognizer<?>) type.getConstructor().newInstance();
            int options = 0;
            // getMethods includes inherited public setters, so options declared in base classes
            // are counted too.
            for (Method setter : type.getMethods()) {
                Method getter = getterFor(type, setter);
                if (getter == null) {
                    continue;
                }
                options++;
                Class<?> valueType = setter.getParameterTypes()[0];
                String where = type.getSimpleName() + "." + setter.getName();
                if (valueType == boolean.class) {
                    // Setting both true and false catches a getter that returns a constant.
                    setter.invoke(recognizer, true);
                    assertEquals(where, true, getter.invoke(recognizer));
                    setter.invoke(recognizer, false);
                    assertEquals(where, false, getter.invoke(recognizer));
                } else if (valueType == int.class) {
                    setter.invoke(recognizer, 250);
                    assertEquals(where, 250, getter.invoke(recognizer));
                    // 99 and 401 sit just outside a range that admits 250, and each must be
                    // refused.
                    if (setter.getName().endsWith("Dpi")) {
                        for (int outOfRange : new int[] {99, 401}) {
                            // Reflection wraps what the setter throws in
                            // InvocationTargetException, so the cause is what must be an
                            // IllegalArgumentException.
                            InvocationTargetException refused = assertThrows(where, InvocationTargetException.class,
                                    () -> setter.invoke(recognizer, outOfRange));
                            assertTrue(where, refused.getCause() instanceof IllegalArgumentException);
                        }
                        // A refused value leaves the earlier 250 in place.
                        assertEquals(where, 250, getter.invoke(recognizer));
                    }
                } else if (valueType == ImageExtensionFactors.class) {
                    setter.invoke(recognizer, new ImageExtensionFactors(0.1f, 0.2f, 0.3f, 0.4f));
                    // serializeToArray yields the four factors in constructor order.
                    assertArrayEquals(where, new float[] {0.1f, 0.2f, 0.3f, 0.4f},
                            ((ImageExtensionFactors) getter.invoke(recognizer)).serializeToArray(), 0f);
                }
            }
            // Every recognizer must expose at least one setter and getter pair.
            assertTrue(type.getSimpleName(), options > 0);
        }
    }

    @Test
    public void everyRecognizerIsClonedParcelledAndConsumesOnlyItsOwnClass() throws Exception {
        List<Class<?>> types = recognizerClasses();
        for (Class<?> type : types) {
            String where = type.getSimpleName();
            Recognizer<?> recognizer = (Recognizer<?>) type.getConstructor().newInstance();
            Method setDetectGlare = type.getMethod("setDetectGlare", boolean.class);
            Method shouldDetectGlare = type.getMethod("shouldDetectGlare");
            setDetectGlare.invoke(recognizer, true);
            // The state is written to the engine as its ordinal and read back through getResult.
            StandInEngine.setResultField(recognizer.getNativeContext(), "resultState", Recognizer.Result.State.Valid.ordinal());

            // A cloned result gets its own native context yet keeps the Valid state.
            Recognizer.Result resultCopy = recognizer.getResult().clone();
            assertNotEquals(where, recognizer.getResult().getNativeContext(), resultCopy.getNativeContext());
            assertEquals(where, Recognizer.Result.State.Valid, resultCopy.getResultState());
            Recognizer<?> copy = recognizer.clone();
            // Changing the original after cloning must not reach the copy, so options are copied,
            // not shared; glare is turned back on before parcelling.
            setDetectGlare.invoke(recognizer, false);
            assertEquals(where, true, shouldDetectGlare.invoke(copy));
            assertEquals(where, Recognizer.Result.State.Valid, copy.getResult().getResultState());
            setDetectGlare.invoke(recognizer, true);

            Parcel parcel = Parcel.obtain();
            // writeParcelable records the class so readParcelable can rebuild the right type; the
            // two values are read in the order they were written.
            parcel.writeParcelable(recognizer, 0);
            parcel.writeParcelable(recognizer.getResult(), 0);
            parcel.setDataPosition(0);
            Recognizer<?> unparcelled = parcel.readParcelable(type.getClassLoader());
            Recognizer.Result unparcelledResult = parcel.readParcelable(type.getClassLoader());
            parcel.recycle();
            assertSame(where, type, unparcelled.getClass());
            assertNotEquals(where, recognizer.getNativeContext(), unparcelled.getNativeContext());
            assertEquals(where, true, shouldDetectGlare.invoke(unparcelled));
            assertEquals(where, Recognizer.Result.State.Valid, unparcelled.getResult().getResultState());
            assertEquals(where, Recognizer.Result.State.Valid, unparcelledResult.getResultState());

            Recognizer<?> other = (Recognizer<?>) type.getConstructor().newInstance();
            assertEquals(where, Recognizer.Result.State.Empty, other.getResult().getResultState());
            // Only the result is taken over: the new recognizer's glare option stays false while
            // its state becomes Valid.
            other.consumeResultFrom(recognizer);
            assertEquals(where, Recognizer.Result.State.Valid, other.getResult().getResultState());
            assertEquals(where, false, shouldDetectGlare.invoke(other));

            // Pairs each class with the next in sorted order, wrapping round, so with 60 classes
            // the last is paired with the first.
            Class<?> otherType = types.get((types.indexOf(type) + 1) % types.size());
            Recognizer<?> ofOtherClass = (Recognizer<?>) otherType.getConstructor().newInstance();
            assertThrows(where, IllegalArgumentException.class, () -> other.consumeResultFrom(ofOtherClass));
        }
    }

    @Test
    public void everyResultReadsWhatTheEngineFilled() throws Exception {
        for (Class<?> type : recognizerClasses()) {
            Recognizer<?> recognizer = (Recognizer<?>) type.getConstructor().newInstance();
            Recognizer.Result empty = recognizer.getResult();
            Class<?> resultType = empty.getClass();
            String where = type.getSimpleName();
            // The label taken from the empty result is compared after filling, so toString must
            // not depend on the filled fields.
            String label = empty.toString();
            assertFalse(where, label == null || label.isEmpty());
            // On an empty result, Image getters return null while MrzResult getters throw a
            // RuntimeException, which reflection wraps.
            for (Method getter : resultType.getDeclaredMethods()) {
                if (getter.getReturnType() == Image.class) {
                    assertNull(where + "." + getter.getName(), getter.invoke(empty));
                } else if (getter.getReturnType() == MrzResult.class) {
                    InvocationTargetException missing = assertThrows(InvocationTargetException.class, () -> getter.invoke(empty));
                    assertTrue(missing.getCause() instanceof RuntimeException);
                }
            }

            // One handle serves every long-returning native getter, so Image getters can be
            // checked against it.
            long image = StandInEngine.createImage(new int[] {0xff00ff00});
            for (Method nativeGetter : resultType.getDeclaredMethods()) {
                String name = nativeGetter.getName();
                // Only native methods whose names end in NativeGet get a value written.
                if (!Modifier.isNative(nativeGetter.getModifiers()) || !name.endsWith("NativeGet")) {
                    continue;
                }
                Class<?> valueType = nativeGetter.getReturnType();
                // Each return type maps to one recognisable value; any other type yields null and
                // fails the next assertion, so a new native getter type needs a branch here.
                Object value = valueType == String.class ? "value of " + name
                        : valueType == Date.class ? new Date(24, 12, 1999, "24.12.1999.")
                        : valueType == long.class ? image
                        : valueType == byte[].class ? new byte[] {1, 2, 3}
                        : valueType == boolean.class ? Boolean.TRUE
                        : valueType == int.class ? 1
                        : null;
                assertNotNull(where + "." + name, value);
                // Strips the nine characters of NativeGet: a getter named fooNativeGet writes the
                // field foo.
                StandInEngine.setResultField(recognizer.getNativeContext(), name.substring(0, name.length() - 9), value);
            }

            Recognizer.Result result = recognizer.getResult();
            assertEquals(where, label, result.toString());
            for (Method getter : resultType.getDeclaredMethods()) {
                // Only public, parameterless, non-static, non-synthetic methods are treated as
                // getters.
                if (!Modifier.isPublic(getter.getModifiers()) || getter.getParameterCount() != 0
                        || Modifier.isStatic(getter.getModifiers()) || getter.isSynthetic()) {
                    continue;
                }
                String what = where + "." + getter.getName();
                Object value = getter.invoke(result);
                // Each String getter other than toString must return a value filled above, so each
                // one reads some native field.
                if (getter.getReturnType() == String.class && !getter.getName().equals("toString")) {
                    assertTrue(what, ((String) value).startsWith("value of "));
                } else if (value instanceof Date) {
                    assertEquals(what, 1999, ((Date) value).getYear());
                    assertEquals(what, "24.12.1999.", ((Date) value).getOriginalDateString());
                } else if (value instanceof Image) {
                    assertEquals(what, image, ((Image) value).getNativeContext());
                } else if (value instanceof byte[]) {
                    assertArrayEquals(what, new byte[] {1, 2, 3}, (byte[]) value);
                } else {
                    // Any other getter must at least return something once the fields are filled.
                    assertNotNull(what, value);
                }
            }
            if (result instanceof CombinedResult) {
                // The boolean fields were all filled with true, so a combined result must report
                // its first side done.
                assertTrue(where, ((CombinedResult) result).isScanningFirstSideDone());
            }
        }
    }

    /** The getter that reads back what a one-argument option setter sets, or null. */
    private static Method getterFor(Class<?> type, Method setter) {
        // Strips set and tries should, get and is in that order, returning the first whose return
        // type equals the parameter type; setDetectGlare(boolean) finds shouldDetectGlare, and a
        // getter returning another type is skipped.
        Class<?>[] parameters = setter.getParameterTypes();
        if (!setter.getName().startsWith("set") || parameters.length != 1) {
            return null;
        }
        String option = setter.getName().substring(3);
        for (String prefix : new String[] {"should", "get", "is"}) {
            try {
                Method getter = type.getMethod(prefix + option);
                if (getter.getReturnType() == parameters[0]) {
                    return getter;
                }
            } catch (NoSuchMethodException e) {
                // try the next prefix
            }
        }
        return null;
    }

    /** Every country recognizer class, found among the compiled classes. */
    static List<Class<?>> recognizerClasses() throws Exception {
        String root = "com/microblink/blinkid/entities/recognizers/blinkid";
        // Finds the directory holding the compiled Recognizer.class and looks in its blinkid
        // subdirectory; turning the URI into a File needs the classes to be plain files, not
        // packed in an archive.
        File directory = new File(new File(Recognizer.class.getResource("Recognizer.class").toURI()).getParentFile(), "blinkid");
        List<Class<?>> types = new ArrayList<>();
        // Each subdirectory except generic is taken as one country.
        for (File country : directory.listFiles(d -> d.isDirectory() && !d.getName().equals("generic"))) {
            for (String file : country.list()) {
                // Nested classes such as a Result compile to names with a dollar sign and do not
                // end in Recognizer.class, so they are left out.
                if (file.endsWith("Recognizer.class")) {
                    String name = (root + "/" + country.getName() + "/" + file.replace(".class", "")).replace('/', '.');
                    // Loads and initialises each class through the test class loader, which
                    // EngineTestRunner leaves uninstrumented.
                    types.add(Class.forName(name, true, RecognizersTest.class.getClassLoader()));
                }
            }
        }
        // Sorting by name keeps the order stable, which the next-class pairing in the hand-over
        // check relies on.
        types.sort((a, b) -> a.getName().compareTo(b.getName()));
        // A fixed count makes an added or lost recognizer fail instead of being silently skipped.
        if (types.size() != 60) {
            fail("expected the 60 country recognizers, found " + types.size());
        }
        return types;
    }
}
