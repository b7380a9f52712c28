/*
 * Deterministic value noise over a seeded integer lattice: each lattice corner hashes to a value
 * in 0..1, at blends the eight corners around a point, and fractal sums several samples at rising
 * frequency.
 */
package ru.telmenia.orbit;

public final class Noise {

	private final long seed;

	public Noise(long seed) {
		this.seed = seed;
	}

	private float hash(int x, int y, int z) {
		long h = seed;
		h ^= x * -7046029254386353131L;
		h ^= y * -4417276706812531889L;
		h ^= z * 1609587929392839161L;
		h = (h ^ (h >>> 31)) * -4658895280553007687L;
		h = (h ^ (h >>> 27)) * -7723592293110705685L;
		h ^= h >>> 31;

		// Keeps the low 24 bits, so a corner value runs from 0 to 1 in steps of 1/0xFFFFFF.
		return (h & 0xFFFFFF) / (float) 0xFFFFFF;
	}

	private static float smooth(float t) {
		return t * t * (3F - 2F * t);
	}

	private static float lerp(float t, float a, float b) {
		return a + (b - a) * t;
	}

	/**
	 * Плавный трёхмерный шум, диапазон -1..1, один и тот же для одних
	 * координат и seed.
	 */
	public float at(double x, double y, double z) {
		// Math.floor rather than a cast, so for x = -0.3 the cell is -1 and the fraction is 0.7.
		int ix = (int) Math.floor(x);
		int iy = (int) Math.floor(y);
		int iz = (int) Math.floor(z);
		float fx = smooth((float) (x - ix));
		float fy = smooth((float) (y - iy));
		float fz = smooth((float) (z - iz));

		float x00 = lerp(fx, hash(ix, iy, iz), hash(ix + 1, iy, iz));
		float x10 = lerp(fx, hash(ix, iy + 1, iz), hash(ix + 1, iy + 1, iz));
		float x01 = lerp(fx, hash(ix, iy, iz + 1), hash(ix + 1, iy, iz + 1));
		float x11 = lerp(fx, hash(ix, iy + 1, iz + 1), hash(ix + 1, iy + 1, iz + 1));

		float y0 = lerp(fy, x00, x10);
		float y1 = lerp(fy, x01, x11);

		return lerp(fz, y0, y1) * 2F - 1F;
	}

	public float fractal(double x, double y, double z, int octaves) {
		float value = 0;
		float amplitude = 1;
		float norm = 0;

		for (int i = 0; i < octaves; i++) {
			value += at(x, y, z) * amplitude;
			norm += amplitude;
			amplitude *= 0.5F;
			x *= 2.03D;
			y *= 2.03D;
			z *= 2.03D;
		}

		// Dividing by the amplitude sum keeps the range -1..1; for 3 octaves norm is 1 + 0.5 +
		// 0.25 = 1.75. With 0 octaves this is 0/0, which gives NaN.
		return value / norm;
	}
}
