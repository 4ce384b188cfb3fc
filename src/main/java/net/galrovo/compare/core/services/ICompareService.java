package net.galrovo.compare.core.services;

import java.util.Collection;

import net.galrovo.compare.core.DiffResource;
import net.galrovo.compare.core.IDiffItem;
import net.galrovo.core.services.IService;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Results of apply and ignore suit DiffSet.merge. Items returned with FAIL stay in the set with
 * the new status and result, and all others are removed.
 */
public interface ICompareService extends IService {

    /**
     * Counterpart of unlock for the same resource type.
     */
    void lock(IProgressMonitor monitor, DiffResource resource)
            throws CoreException;

    /**
     * Releases what lock took for the same resource type.
     */
    void unlock(IProgressMonitor monitor, DiffResource resource)
            throws CoreException;

    /**
     * List existing differences between the current repository and
     * inventory/discovery for resource type
     * 
     * @param monitor
     *            progress monitor
     * @param type
     *            resource type
     * @return compare items
     */
    Collection<IDiffItem> list(IProgressMonitor monitor, DiffResource type)
            throws CoreException;

    /**
     * Apply selected changes from inventory/discovery data to repository
     * 
     * @param monitor
     *            progress monitor
     * @param type
     *            resource type
     * @param targets
     *            compare items to apply
     * @return compare items; successfully applied changes have
     *         CompareStatus.APPLIED while others are CompareStatus.FAIL
     */
    Collection<IDiffItem> apply(IProgressMonitor monitor, DiffResource type,
            Collection<IDiffItem> targets) throws CoreException;

    /**
     * Ignore selected changes from addition to repository
     * 
     * @param monitor
     *            progress monitor
     * @param type
     *            resource type
     * @param targets
     *            compare items to ignore
     * @return compare items; successfully ignored changes have
     *         CompareStatus.IGNORED while others are CompareStatus.FAIL
     */
    Collection<IDiffItem> ignore(IProgressMonitor monitor, DiffResource type,
            Collection<IDiffItem> targets) throws CoreException;

    /**
     * Returns management site uri string
     * 
     * @return manager site uri string
     */
    String getManagerSiteUri();
}
