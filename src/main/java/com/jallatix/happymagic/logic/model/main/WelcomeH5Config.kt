package com.jallatix.happymagic.logic.model.main

/**
 * Type of ConfigDao.welcomeH5Config, which nothing assigns or reads.
 */
class WelcomeH5Config
