package net.galrovo.core.resource;

/**
 * A Galrovo repository. The program that uses the compare core hands its
 * repository in; a DiffSet keeps it to tell one set from another.
 */
public interface IGalrovoRepository {
}
