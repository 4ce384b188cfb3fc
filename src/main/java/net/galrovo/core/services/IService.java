package net.galrovo.core.services;

/**
 * Marker for the services of the Galrovo platform, implemented by the program
 * that uses the compare core.
 */
public interface IService {
}
