/*
 * Pins each round circuit to a fixed result: every field of a new state is seeded from its name,
 * one transform runs, and the XOR of all fields must match a stored constant. Changing a circuit,
 * or the names or the set of a state's fields, changes the fold.
 */
package app.crypto.bitslice;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.function.Function;

import org.junit.Test;

/** Each circuit, run once on a known state, leaves the XOR of ../shared/CIRCUIT-VECTORS.md. */
public class RoundCircuitsTest {

    /**
     * Mixes a seed by add, xor-shift and multiply steps, so nearby name hashes give unrelated
     * 64-bit values; all arithmetic wraps.
     */
    static long mix(long z) {
        z += 0x9E3779B97F4A7C15L;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return z ^ (z >>> 31);
    }

    /** Sets every field of a new state from its name, runs one round on it and folds the fields. */
    static <S> long foldAfterRound(S state, Function<S, RoundFunction> round) throws Exception {
        Field[] fields = state.getClass().getDeclaredFields();
        for (Field f : fields) {
            // Being in the same package lets reflection set these package-private fields; seeding
            // by name and folding by XOR make the unspecified order of getDeclaredFields harmless.
            f.setLong(state, mix(f.getName().hashCode()));
        }
        round.apply(state).transform(null, null);
        long fold = 0;
        for (Field f : fields) {
            fold ^= f.getLong(state);
        }
        return fold;
    }

    @Test
    public void bitsliceRound() throws Exception {
        assertEquals(0x3553F3B2D018F6E0L, foldAfterRound(new CipherState(), BitsliceRound::new));
    }

    @Test
    public void bitsliceRound2() throws Exception {
        assertEquals(0x390CA92D75B53137L, foldAfterRound(new CipherState(), BitsliceRound2::new));
    }

    @Test
    public void bitsliceSbox() throws Exception {
        assertEquals(0x0AD2445ADE85E689L, foldAfterRound(new CipherState(), BitsliceSbox::new));
    }

    @Test
    public void roundFunction2() throws Exception {
        assertEquals(0x1BE4C618A9DA25E6L, foldAfterRound(new CipherState(), RoundFunction2::new));
    }

    @Test
    public void roundMixer() throws Exception {
        assertEquals(0x93B103F3A5308A80L, foldAfterRound(new CipherState(), RoundMixer::new));
    }

    @Test
    public void bitslicedRound() throws Exception {
        assertEquals(0x922D9E37223D7C49L, foldAfterRound(new BitsliceState(), BitslicedRound::new));
    }
}
