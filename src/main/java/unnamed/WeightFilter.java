/*
 * Picks the items of a weighted list that best match a requested weight and maximum. An exact
 * match on both wins. Otherwise the items with the requested maximum, or all items if none have
 * it, are narrowed to a single closest weight. Which direction is searched first depends on where
 * the requested weight falls relative to WeightValue's middleLower and middleUpper bounds. Only
 * items carrying the chosen weight are returned, in list order, and the result is always a new
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WeightFilter {
    /**
     * Every element must be a WeightedItem, or the casts throw. An empty list gives an empty
     * result, because no target weight can be found.
     */
    public final List filterByWeight(List list, WeightValue weight, int maximum) {
        // First try to find items whose weight and maximum both match
        List<WeightedItem> filtered = new ArrayList<>(list.size());
        for (Object item : list) {
            WeightedItem weightItem = (WeightedItem) item;
            if (ObjectUtils.areEqual(weightItem.getWeight(), weight) && StyleValues.isSame(weightItem.getMaximum(), maximum)) {
                filtered.add((WeightedItem) item);
            }
        }

        // If found, return the filtered list
        if (!filtered.isEmpty()) {
            return filtered;
        }

        // Otherwise, filter by maximum only
        List<WeightedItem> styleMatched = new ArrayList<>(list.size());
        for (Object item : list) {
            WeightedItem weightItem = (WeightedItem) item;
            if (StyleValues.isSame(weightItem.getMaximum(), maximum)) {
                styleMatched.add(weightItem);
            }
        }
        // When no item has the requested maximum, the whole list is searched, so the result may
        // mix maximums.
        List<WeightedItem> candidates = styleMatched.isEmpty() ? list : styleMatched;

        // Handling different weight ranges
        if (weight.compareTo(WeightValue.Companion.getMiddleLower()) < 0) {
            // Low weight - find the closest lower or equal weight
            WeightValue lowerWeight = null;
            WeightValue upperWeight = null;
            for (WeightedItem candidate : candidates) {
                WeightValue candidateWeight = candidate.getWeight();
                if (candidateWeight.compareTo(weight) < 0) {
                    if (lowerWeight == null || candidateWeight.compareTo(lowerWeight) > 0) {
                        lowerWeight = candidateWeight;
                    }
                } else if (candidateWeight.compareTo(weight) <= 0) {
                    lowerWeight = candidateWeight;
                    upperWeight = lowerWeight;
                    break;
                } else if (upperWeight == null || candidateWeight.compareTo(upperWeight) < 0) {
                    upperWeight = candidateWeight;
                }
            }
            // Fallback chain: lower -> upper
            WeightValue targetWeight = (lowerWeight == null) ? upperWeight : lowerWeight;

            List<WeightedItem> filteredByTarget = new ArrayList<>(candidates.size());
            for (Object candidate : candidates) {
                if (ObjectUtils.areEqual(((WeightedItem) candidate).getWeight(), targetWeight)) {
                    filteredByTarget.add((WeightedItem) candidate);
                }
            }
            return filteredByTarget;
        } else if (weight.compareTo(WeightValue.Companion.getMiddleUpper()) > 0) {
            // High weight - find the closest higher or equal weight
            WeightValue lowerWeight = null;
            WeightValue upperWeight = null;
            for (WeightedItem candidate : candidates) {
                WeightValue candidateWeight = candidate.getWeight();
                if (candidateWeight.compareTo(weight) < 0) {
                    if (lowerWeight == null || candidateWeight.compareTo(lowerWeight) > 0) {
                        lowerWeight = candidateWeight;
                    }
                } else if (candidateWeight.compareTo(weight) <= 0) {
                    lowerWeight = candidateWeight;
                    upperWeight = lowerWeight;
                    break;
                } else if (upperWeight == null || candidateWeight.compareTo(upperWeight) < 0) {
                    upperWeight = candidateWeight;
                }
            }
            // Fallback chain: upper -> lower
            WeightValue targetWeight = (upperWeight == null) ? lowerWeight : upperWeight;

            List<WeightedItem> filteredByTarget = new ArrayList<>(candidates.size());
            for (Object candidate : candidates) {
                if (ObjectUtils.areEqual(((WeightedItem) candidate).getWeight(), targetWeight)) {
                    filteredByTarget.add((WeightedItem) candidate);
                }
            }
            return filteredByTarget;
        } else {
            // Middle weight - search only weights up to the middle upper bound,
            // preferring the closest higher or equal weight
            WeightValue regularWeight = WeightValue.Companion.getMiddleUpper();
            WeightValue lowerWeight = null;
            WeightValue upperWeight = null;

            for (WeightedItem candidate : candidates) {
                WeightValue candidateWeight = candidate.getWeight();
                if (regularWeight == null || candidateWeight.compareTo(regularWeight) <= 0) {
                    if (candidateWeight.compareTo(weight) < 0) {
                        // Item is lighter than the target weight
                        if (lowerWeight == null || candidateWeight.compareTo(lowerWeight) > 0) {
                            lowerWeight = candidateWeight;
                        }
                    } else if (candidateWeight.compareTo(weight) <= 0) {
                        // Item exactly matches the target weight
                        lowerWeight = candidateWeight;
                        upperWeight = lowerWeight;
                        break;
                    } else if (upperWeight == null || candidateWeight.compareTo(upperWeight) < 0) {
                        // Item is heavier than the target weight
                        upperWeight = candidateWeight;
                    }
                }
            }

            // Fallback chain: upper -> lower
            WeightValue targetWeight = (upperWeight != null) ? upperWeight : lowerWeight;

            // This list ends up empty only when no candidate weight is at or below middleUpper.
            List<WeightedItem> finalResult = new ArrayList<>(candidates.size());
            for (Object candidate : candidates) {
                if (ObjectUtils.areEqual(((WeightedItem) candidate).getWeight(), targetWeight)) {
                    finalResult.add((WeightedItem) candidate);
                }
            }

            // Fallback: if no results found, search from the middle upper bound upward
            if (finalResult.isEmpty()) {
                WeightValue regularWeightFallback = WeightValue.Companion.getMiddleUpper();
                WeightValue lowerFallback = null;
                WeightValue upperFallback = null;

                for (WeightedItem candidate : candidates) {
                    WeightValue candidateWeight = candidate.getWeight();
                    // The request here is at most middleUpper, so every weight at or above that
                    // bound is at least the request. The fallback therefore picks the lightest
                    // such weight.
                    if (regularWeightFallback == null || candidateWeight.compareTo(regularWeightFallback) >= 0) {
                        if (candidateWeight.compareTo(weight) < 0) {
                            if (lowerFallback == null || candidateWeight.compareTo(lowerFallback) > 0) {
                                lowerFallback = candidateWeight;
                            }
                        } else if (candidateWeight.compareTo(weight) <= 0) {
                            lowerFallback = candidateWeight;
                            upperFallback = lowerFallback;
                            break;
                        } else if (upperFallback == null || candidateWeight.compareTo(upperFallback) < 0) {
                            upperFallback = candidateWeight;
                        }
                    }
                }

                // The fallback weight is null only when there are no candidates at all, and then
                // the result stays empty.
                WeightValue fallbackWeight = (upperFallback != null) ? upperFallback : lowerFallback;
                finalResult = new ArrayList<>(candidates.size());
                for (Object candidate : candidates) {
                    if (ObjectUtils.areEqual(((WeightedItem) candidate).getWeight(), fallbackWeight)) {
                        finalResult.add((WeightedItem) candidate);
                    }
                }
            }

            return finalResult;
        }
    }
}
