package net.galrovo.compare.core;

public interface IDiffItem {

    enum CompareType {

        ADD, REMOVE, UPDATE, INFORMATION
    }

    enum DataSource {

        INVENTORY, DISCOVERY
    }

    /**
     * DiffSet.merge keeps only items whose status is FAIL. Any other status removes the item from
     * the set.
     */
    enum CompareStatus {

        INITIAL, APPLIED, IGNORED, FAIL
    }

    /**
     * Returns the unique identifier for link between target item before or
     * after comparison
     * 
     * @return id
     */
    String getId();

    /**
     * If exists, returns the comparison target item
     * 
     * @return target
     */
    Object getTarget();

    /**
     * Returns the inventory key, used for equality and hashing
     * 
     * @return inventory id
     */
    String getInventoryId();

    /**
     * Differences source
     * 
     * @return data source
     */
    DataSource getDataSource();

    /**
     * Change type
     * 
     * @return a type value
     */
    CompareType getType();

    /**
     * Returns a status for the Diff item.
     * 
     * @return a status
     */
    CompareStatus getStatus();

    /**
     * Set by DiffSet.merge from a failed result onto the original item.
     */
    void setStatus(CompareStatus status);

    /**
     * Returns an array of deltas between properties, may be null
     * 
     * @return an array of deltas
     */
    IDiffDelta[] getDelta();

    /**
     * Text kept alongside the status. DiffSet.merge copies it for failed items.
     */
    String getResult();

    void setResult(String result);
}
