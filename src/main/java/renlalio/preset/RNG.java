package renlalio.preset;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Random number generator interface to allow for secure random numbers and
 * basic semantics.
 * 
 *
 */
public class RNG {
  private long seed;
  private Random rng;

  /**
   * Constructor using the given seed.
   */
  public RNG(long seed) {
    this.seed = seed;
    // Seeding from the stored field means getSeed() is enough to replay the same sequence of
    // next() values.
    rng = new Random(this.seed);
  }

  /**
   * Constructor generating a new seed for each instance.
   */
  public RNG() {
    // A fresh SecureRandom seed is kept so getSeed() can still report it afterwards.
    this.seed = generateSeed();
    rng = new Random(this.seed);
  }

  /**
   * Generator of new random numbers.
   * 
   * @return a new random number every call.
   */
  public long next() {
    return rng.nextLong();
  }

  /**
   * Returns the current seed used in this RNG.
   * 
   * @return the current seed used in this RNG
   */
  public long getSeed() {
    return seed;
  }

  /**
   * Generates a new seed for the random generator.
   * 
   * @return a new seed
   */
  public static long generateSeed() {
    SecureRandom sr = new SecureRandom();
    // BigInteger reads the 8 bytes as big-endian two's complement, so longValue keeps all 64 bits
    // and the seed may be negative.
    byte[] bytes = sr.generateSeed(Long.BYTES); // 64 bit seed
    return new BigInteger(bytes).longValue();
  }

}
