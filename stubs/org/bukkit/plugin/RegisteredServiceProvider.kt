// Stand-in for Bukkit's RegisteredServiceProvider.
package org.bukkit.plugin

class RegisteredServiceProvider<T>(val provider: T)
