package io.github.sceneview.ar.physics;

import dev.romainguy.kotlin.math.Mat4;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Math for the depth-mesh collision path: the world bounds of the dynamic bodies, the index
 * filter that keeps only the triangles within those bounds, the surface-height query used to
 * ground objects on the depth mesh, and the world-space vertex transform.
 */
public final class DepthMeshCollisionKt {
  /**
   * Axis-aligned bounds of the dynamic bodies' positions (packed x,y,z triples) expanded by
   * [margin]. Returns [RegionAabb] EMPTY when there are no positions.
   */
  @NotNull
  public static final RegionAabb computeBodiesRegion(@NotNull float[] bodyPositions, float margin) {
    if (bodyPositions.length == 0) {
      return RegionAabb.Companion.getEMPTY();
    }
    // Infinite starting values let the first body set both bounds.
    float minX = Float.POSITIVE_INFINITY;
    float minY = Float.POSITIVE_INFINITY;
    float minZ = Float.POSITIVE_INFINITY;
    float maxX = Float.NEGATIVE_INFINITY;
    float maxY = Float.NEGATIVE_INFINITY;
    float maxZ = Float.NEGATIVE_INFINITY;
    for (int i = 0; i < bodyPositions.length / 3; i++) {
      float x = bodyPositions[i * 3];
      float y = bodyPositions[i * 3 + 1];
      float z = bodyPositions[i * 3 + 2];
      if (x < minX) minX = x;
      if (y < minY) minY = y;
      if (z < minZ) minZ = z;
      if (x > maxX) maxX = x;
      if (y > maxY) maxY = y;
      if (z > maxZ) maxZ = z;
    }
    // For bodies (1,2,3) and (4,0,5) with margin 0.5, this gives min (0.5,-0.5,2.5) and max
    // (4.5,2.5,5.5).
    return new RegionAabb(
        minX - margin, minY - margin, minZ - margin,
        maxX + margin, maxY + margin, maxZ + margin);
  }

  /**
   * Keeps only the triangles whose bounds intersect [region]. Returns [indices] itself when it
   * is empty, and no triangles when [region] is not finite.
   */
  @NotNull
  public static final int[] cullIndicesToRegion(@NotNull float[] positions, @NotNull int[] indices, @NotNull RegionAabb region) {
    if (indices.length == 0) {
      return indices;
    }
    if (!region.isFinite()) {
      return new int[0];
    }
    // Sized for the worst case, in which every triangle is kept.
    int[] kept = new int[indices.length];
    int count = 0;
    for (int t = 0; t < indices.length / 3; t++) {
      // Indices are not range-checked here; each must address a full vertex in positions.
      int ia = indices[t * 3] * 3;
      int ib = indices[t * 3 + 1] * 3;
      int ic = indices[t * 3 + 2] * 3;
      float ax = positions[ia], ay = positions[ia + 1], az = positions[ia + 2];
      float bx = positions[ib], by = positions[ib + 1], bz = positions[ib + 2];
      float cx = positions[ic], cy = positions[ic + 1], cz = positions[ic + 2];
      float tMinX = Math.min(ax, Math.min(bx, cx));
      float tMaxX = Math.max(ax, Math.max(bx, cx));
      float tMinY = Math.min(ay, Math.min(by, cy));
      float tMaxY = Math.max(ay, Math.max(by, cy));
      float tMinZ = Math.min(az, Math.min(bz, cz));
      float tMaxZ = Math.max(az, Math.max(bz, cz));
      // The comparisons are inclusive, so a triangle that only touches the region is kept.
      if (!(tMaxX >= region.getMinX() && tMinX <= region.getMaxX()
          && tMaxY >= region.getMinY() && tMinY <= region.getMaxY()
          && tMaxZ >= region.getMinZ() && tMinZ <= region.getMaxZ())) {
        continue;
      }
      kept[count++] = indices[t * 3];
      kept[count++] = indices[t * 3 + 1];
      kept[count++] = indices[t * 3 + 2];
    }
    // When every triangle was kept, this skips the copy.
    if (count == kept.length) {
      return kept;
    }
    return Arrays.copyOf(kept, count);
  }

  /**
   * Highest depth-mesh surface height at or below [y] at the point ([x], [z]) in the XZ plane. A triangle
   * containing the point contributes its interpolated height; a triangle that does not
   * contain it, but has a vertex within [footprintRadius] of it in the XZ plane, contributes
   * its highest vertex. Triangles with out-of-range indices or a degenerate XZ projection are
   * skipped. Null when nothing is in reach.
   */
  @Nullable
  public static final Float nearestSurfaceYBelow(
      @NotNull float[] positions, @NotNull int[] indices,
      float x, float y, float z, float footprintRadius) {
    if (indices.length == 0) {
      return null;
    }
    Float best = null;
    // Squared so vertex distances can be compared without a square root.
    float r2 = footprintRadius * footprintRadius;
    // A trailing one or two indices that don't form a full triangle are ignored.
    for (int t = 0; t < indices.length / 3; t++) {
      int ia = indices[t * 3] * 3;
      int ib = indices[t * 3 + 1] * 3;
      int ic = indices[t * 3 + 2] * 3;
      // Every index must address a full x,y,z triple, otherwise the triangle is dropped.
      if (ia < 0 || ib < 0 || ic < 0 || ia + 2 >= positions.length
          || ib + 2 >= positions.length || ic + 2 >= positions.length) {
        continue;
      }
      float ax = positions[ia], ay = positions[ia + 1], az = positions[ia + 2];
      float bx = positions[ib], by = positions[ib + 1], bz = positions[ib + 2];
      float cx = positions[ic], cy = positions[ic + 1], cz = positions[ic + 2];
      float tMinX = Math.min(ax, Math.min(bx, cx));
      float tMaxX = Math.max(ax, Math.max(bx, cx));
      float tMinZ = Math.min(az, Math.min(bz, cz));
      float tMaxZ = Math.max(az, Math.max(bz, cz));
      // Cheap XZ box test widened by the footprint radius, done before the barycentric work.
      if (x + footprintRadius < tMinX || x - footprintRadius > tMaxX
          || z + footprintRadius < tMinZ || z - footprintRadius > tMaxZ) {
        continue;
      }
      // Twice the signed area of the triangle's XZ projection; near zero means a sliver or a
      // triangle seen edge-on from above.
      float det = (bz - cz) * (ax - cx) + (cx - bx) * (az - cz);
      // Skipping these keeps 1/det from blowing up the barycentric weights.
      if (Math.abs(det) < 1e-7f) {
        continue;
      }
      float invDet = 1f / det;
      // Barycentrics of (x, z) in the triangle's XZ projection.
      float w0 = ((bz - cz) * (x - cx) + (cx - bx) * (z - cz)) * invDet;
      float w1 = ((cz - az) * (x - cx) + (ax - cx) * (z - cz)) * invDet;
      float w2 = 1f - w0 - w1;
      float surfaceY;
      // A weight of exactly zero still counts as inside, so points on an edge or vertex get the
      // interpolated height.
      if (w0 < 0f || w1 < 0f || w2 < 0f) {
        // Point outside this triangle: it still grounds on the highest vertex if any vertex
        // lies within the footprint radius.
        float dotA = (ax - x) * (ax - x) + (az - z) * (az - z);
        float dotB = (bx - x) * (bx - x) + (bz - z) * (bz - z);
        float dotC = (cx - x) * (cx - x) + (cz - z) * (cz - z);
        // Written as !(d > r2), so a vertex exactly on the footprint radius counts as in reach.
        boolean nearFacing = !(dotA > r2) || !(dotB > r2) || !(dotC > r2);
        if (!nearFacing) continue;
        surfaceY = Math.max(ay, Math.max(by, cy));
      } else {
        surfaceY = (float) (w0 * ay + w1 * by + w2 * cy);
      }
      // Surfaces above the queried height are not below the body and are ignored.
      if (surfaceY > y) continue;
      // Overlapping triangles keep the highest surface, so stacked mesh layers ground on the top
      // one at or below the body.
      best = (best != null) ? Float.valueOf(Math.max(best.floatValue(), surfaceY)) : Float.valueOf(surfaceY);
    }
    return best;
  }

  /**
   * Transforms [localPositions] (x,y,z triples) by the column-major [modelMatrix] into world
   * space. Returns a new packed array.
   */
  @NotNull
  public static final float[] transformPositionsToWorld(@NotNull float[] localPositions, @NotNull Mat4 modelMatrix) {
    float[] out = new float[localPositions.length];
    for (int i = 0; i < localPositions.length / 3; i++) {
      float x = localPositions[i * 3];
      float y = localPositions[i * 3 + 1];
      float z = localPositions[i * 3 + 2];
      // Columns X, Y and Z scale the point and column W adds translation; w is taken as 1, with no
      // perspective divide.
      out[i * 3] = (float) (modelMatrix.getX().getX() * x + modelMatrix.getY().getX() * y + modelMatrix.getZ().getX() * z + modelMatrix.getW().getX());
      out[i * 3 + 1] = (float) (modelMatrix.getX().getY() * x + modelMatrix.getY().getY() * y + modelMatrix.getZ().getY() * z + modelMatrix.getW().getY());
      out[i * 3 + 2] = (float) (modelMatrix.getX().getZ() * x + modelMatrix.getY().getZ() * y + modelMatrix.getZ().getZ() * z + modelMatrix.getW().getZ());
    }
    return out;
  }
}
