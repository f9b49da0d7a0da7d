/*
 * Checks that an RNG seeded with the same value, even a negative one, repeats its sequence, and
 * that an unseeded RNG reports a seed that replays it.
 */
package renlalio.preset;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Tests that an RNG's sequence is fixed by its seed.
 */
class RNGTest {

  @Test
  void sameSeedGivesSameSequence() {
    RNG a = new RNG(-5);
    RNG b = new RNG(-5);
    for (int i = 0; i < 5; i++) {
      assertEquals(a.next(), b.next());
    }
  }

  @Test
  void freshRngReportsSeedThatReplaysIt() {
    RNG fresh = new RNG();
    long first = fresh.next();
    // The replay starts from the reported seed, so its first two values must match the fresh
    // RNG's.
    RNG replay = new RNG(fresh.getSeed());
    assertEquals(first, replay.next());
    assertEquals(fresh.next(), replay.next());
  }
}
