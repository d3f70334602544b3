/*
 * Holds one solver row's nonzero coefficients in three parallel arrays, ids, values and next
 * links, threaded into a list that starts at head. Inserting a variable raises its usageInRowCount
 * and calls addToRow with the owning row; removing it lowers the count and may call removeFromRow.
 * Slots freed by remove are marked with id -1 and reused, while tail and isFull track where the
 * next free slot is; when none is left the arrays double. Each walk stops after size steps as well
 * as at a -1 link.
 */
package unnamed;

import java.util.Arrays;

/**
 * Sparse set of variable coefficients kept as a linked list over parallel arrays,
 * ordered by variable id.
 */
public class WeightedVariableRow implements SolverRow.RowVariables {
    /**
     * Static, so it is shared by every row: add treats any value strictly between -0.001 and 0.001
     * as zero.
     */
    public static float epsilon = 0.001f;
    public int size = 0;
    /**
     * All three arrays have this length, starting at 8 and doubling whenever add or put finds no
     * free slot.
     */
    public int capacity = 8;
    /**
     * remove sets this to null when its variable is removed, even if that variable is not in the
     * row.
     */
    public SolverVariable pivotCandidate = null;
    public int[] variableIds = new int[capacity];
    public int[] nextIndices = new int[capacity];
    public float[] values = new float[capacity];
    /**
     * -1 means the row is empty; otherwise the slot of the smallest id.
     */
    public int head = -1;
    /**
     * Before the arrays fill, tail is the last slot handed out in sequence, so tail + 1 is the
     * next unused one; once isFull is set it is pinned to the last index or points at the slot
     * most recently freed.
     */
    public int tail = -1;
    public boolean isFull = false;
    public final SolverRow owner;
    public final VariableCache cache;

    public WeightedVariableRow(SolverRow solverRow, VariableCache variableCache) {
        owner = solverRow;
        cache = variableCache;
    }

    @Override
    public boolean contains(SolverVariable solverVariable) {
        if (head == -1) {
            return false;
        }

        // The count < size guard, used by every walk here, caps a traversal at size steps.
        for (int i = head, count = 0; i != -1 && count < size; i = nextIndices[i], count++) {
            if (variableIds[i] == solverVariable.id) {
                return true;
            }
        }

        return false;
    }

    /**
     * index is a position in id order, not an array slot; a walk of index steps finds it, and an
     * out-of-range index gives null.
     */
    @Override
    public SolverVariable getVariable(int index) {
        for (int i = head, count = 0; i != -1 && count < size; i = nextIndices[i], count++) {
            if (count == index) {
                return cache.indexedVariables[variableIds[i]];
            }
        }
        return null;
    }

    /**
     * Unregisters the owner from each listed variable and then forgets the list; slot contents
     * stay, but resetting head, tail and isFull makes later inserts begin again at slot 0.
     */
    @Override
    public final void clear() {
        for (int i = head, count = 0; i != -1 && count < size; i = nextIndices[i], count++) {
            SolverVariable variable = cache.indexedVariables[variableIds[i]];
            if (variable != null) {
                variable.removeFromRow(owner);
            }
        }
        head = -1;
        tail = -1;
        isFull = false;
        size = 0;
    }

    /**
     * Replaces row.variable with row's definition: it takes this row's coefficient a of that
     * variable, removes it, and adds a times each of row's coefficients. Example: this row {x:2,
     * y:1} and row defining x as {y:3, z:-1} gives {y:7, z:-2} and returns 2. If the variable is
     * absent, a is 0 and every add returns at once.
     */
    @Override
    public float updateFromRow(SolverRow row, boolean addGoal) {
        float amount = get(row.variable);
        remove(row.variable, addGoal);
        RowVariables variables = row.variables;
        int size = variables.getSize();
        for (int i = 0; i < size; i++) {
            SolverVariable variable = variables.getVariable(i);
            float value = variables.get(variable);
            add(variable, value * amount, addGoal);
        }
        return amount;
    }

    /**
     * Absent variables read as 0, since neither add nor put keeps an exact 0 entry.
     */
    @Override
    public final float get(SolverVariable v) {
        for (int i = head, count = 0; i != -1 && count < size; i = nextIndices[i], ++count) {
            if (variableIds[i] == v.id) {
                return values[i];
            }
        }
        return 0f;
    }

    @Override
    public int getSize() {
        return size;
    }

    /**
     * Adds value to the variable's coefficient; a value within epsilon of zero is ignored.
     * removeFromVariable only controls whether a coefficient that cancels out also calls
     * removeFromRow; usageInRowCount and size change either way.
     */
    @Override
    public void add(SolverVariable variable, float value, boolean removeFromVariable) {
        if (value > -epsilon && value < epsilon) {
            return;
        }
        // The list is empty, so slot 0 is free whatever tail holds.
        if (head == -1) {
            head = 0;
            values[head] = value;
            variableIds[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageInRowCount++;
            variable.addToRow(owner);
            size++;
            if (!isFull) {
                tail++;
                if (tail >= variableIds.length) {
                    isFull = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        int previousVariableIndex = -1;
        // One pass both looks for the id and records previousVariableIndex, the last slot with a
        // smaller id, where a new entry will be linked.
        for (int i = head, count = 0; i != -1 && count < size; i = nextIndices[i], ++count) {
            if (variableIds[i] == variable.id) {
                values[i] += value;
                // Example: an existing 0.5 plus -0.4995 leaves about 0.0005, inside the 0.001
                // band, so it is set to 0 and the entry is unlinked.
                if (values[i] > -epsilon && values[i] < epsilon) {
                    values[i] = 0;
                }
                if (values[i] == 0) {
                    if (i == head) {
                        head = nextIndices[i];
                    } else {
                        nextIndices[previousVariableIndex] = nextIndices[i];
                    }

                    if (removeFromVariable) {
                        variable.removeFromRow(owner);
                    }
                    // When full, the freed slot becomes tail, the first place the next insert
                    // looks.
                    if (isFull) {
                        tail = i;
                    }
                    variable.usageInRowCount--;
                    this.size--;
                }
                return;
            }
            if (variableIds[i] < variable.id) {
                previousVariableIndex = i;
            }
        }

        // Not full: the slot after tail. Full: tail if its id is -1, otherwise the array length,
        // which sends it to the scan or growth below.
        int availableIndex = isFull ? variableIds[tail] != -1 ? variableIds.length : tail :
                tail + 1;

        // Scans for a slot marked -1 only when size shows that some slot is unused.
        if (availableIndex >= variableIds.length && size < variableIds.length) {
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    availableIndex = i;
                    break;
                }
            }
        }

        // Growth example: with 8 slots all taken, capacity becomes 16, the entry goes to slot 8,
        // and tail is set to 7 and then advanced to 8 below.
        if (availableIndex >= variableIds.length) {
            availableIndex = variableIds.length;
            capacity = capacity * 2;
            isFull = false;
            tail = availableIndex - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }

        variableIds[availableIndex] = variable.id;
        values[availableIndex] = value;
        // Links the entry after its predecessor, or at the head when every existing id is larger.
        if (previousVariableIndex != -1) {
            nextIndices[availableIndex] = nextIndices[previousVariableIndex];
            nextIndices[previousVariableIndex] = availableIndex;
        } else {
            nextIndices[availableIndex] = head;
            head = availableIndex;
        }
        variable.usageInRowCount++;
        variable.addToRow(owner);
        size++;

        if (!isFull) {
            tail++;
        }

        // Reaching the array length flips the row to full and pins tail at the last index.
        if (tail >= variableIds.length) {
            isFull = true;
            tail = variableIds.length - 1;
        }
    }

    /**
     * Same position rule as getVariable; an out-of-range index gives 0.
     */
    @Override
    public float getValueAt(int index) {
        for (int i = head, count = 0; i != -1 && count < size; i = nextIndices[i], ++count) {
            if (count == index) {
                return values[i];
            }
        }
        return 0f;
    }

    /**
     * Returns the removed coefficient, or 0 when the variable is absent or the row is empty. The
     * slot's id becomes -1 so the free-slot search can find it again.
     */
    @Override
    public final float remove(SolverVariable variable, boolean removeFromVariable) {
        if (pivotCandidate == variable) {
            pivotCandidate = null;
        }

        if (head == -1) {
            return 0;
        }

        for (int i = head, previousVariableIndex = -1, count = 0; i != -1 && count < size; previousVariableIndex =
                i, i = nextIndices[i], ++count) {
            if (variableIds[i] == variable.id) {
                if (i == head) {
                    head = nextIndices[i];
                } else {
                    nextIndices[previousVariableIndex] = nextIndices[i];
                }

                if (removeFromVariable) {
                    variable.removeFromRow(owner);
                }
                variable.usageInRowCount--;
                this.size--;
                variableIds[i] = -1;
                if (isFull) {
                    tail = i;
                }
                // The value array is not cleared, so the old coefficient is still readable here
                // after unlinking.
                return values[i];
            }
        }
        return 0;
    }

    /**
     * Divides every stored coefficient in place; results are not checked against epsilon, and
     * amount 0 gives infinities or NaN under float rules.
     */
    @Override
    public void divideByAmount(float amount) {
        for (int i = head, count = 0; i != -1 && count < size; i = nextIndices[i], count++) {
            values[i] /= amount;
        }
    }

    /**
     * Sets instead of adding: an existing entry is overwritten, 0 removes the variable and calls
     * removeFromRow, and any other value, even one within epsilon, is stored.
     */
    @Override
    public final void put(SolverVariable variable, float value) {
        if (value == 0) {
            remove(variable, true);
            return;
        }
        if (head == -1) {
            head = 0;
            values[head] = value;
            variableIds[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageInRowCount++;
            variable.addToRow(owner);
            size++;
            if (!isFull) {
                tail++;
                if (tail >= variableIds.length) {
                    isFull = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        int previousVariableIndex = -1;
        for (int i = head, count = 0; i != -1 && count < size; i = nextIndices[i], ++count) {
            if (variableIds[i] == variable.id) {
                values[i] = value;
                return;
            }
            if (variableIds[i] < variable.id) {
                previousVariableIndex = i;
            }
        }

        int availableIndex = isFull ? variableIds[tail] != -1 ? variableIds.length : tail :
                tail + 1;

        if (availableIndex >= variableIds.length && size < variableIds.length) {
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    availableIndex = i;
                    break;
                }
            }
        }

        if (availableIndex >= variableIds.length) {
            availableIndex = variableIds.length;
            capacity = capacity * 2;
            isFull = false;
            tail = availableIndex - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }

        variableIds[availableIndex] = variable.id;
        values[availableIndex] = value;
        if (previousVariableIndex != -1) {
            nextIndices[availableIndex] = nextIndices[previousVariableIndex];
            nextIndices[previousVariableIndex] = availableIndex;
        } else {
            nextIndices[availableIndex] = head;
            head = availableIndex;
        }
        variable.usageInRowCount++;
        variable.addToRow(owner);
        size++;

        if (!isFull) {
            tail++;
        }

        // Filling every slot also marks the row full, so the next insert looks at tail or the
        // array length.
        if (size >= variableIds.length) {
            isFull = true;
        }

        if (tail >= variableIds.length) {
            isFull = true;
            tail = variableIds.length - 1;
        }
    }

    @Override
    public void negate() {
        // Flips the sign of each stored coefficient without changing the list.
        for (int i = head, count = 0; i != -1 && count < size; i = nextIndices[i], count++) {
            values[i] *= -1;
        }
    }

    @Override
    public String toString() {
        String result = "";
        // Entries appear in id order as " -> value : variable"; an empty row produces no text.
        for (int i = head, count = 0; i != -1 && count < size; i = nextIndices[i], count++) {
            result += " -> ";
            result += values[i] + " : ";
            result += cache.indexedVariables[variableIds[i]];
        }
        return result;
    }
}
