/*
 * Event class that carries no data; its constructor takes no arguments.
 */
package com.selsatix.app.model

class AdStateMessageEvent constructor()
