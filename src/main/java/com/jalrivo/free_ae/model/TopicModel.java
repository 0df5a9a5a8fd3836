package com.jalrivo.free_ae.model;

/** This subject's topic: the same as the main package's. */
public class TopicModel extends com.jalrivo.free_strengthofmaterials.model.TopicModel {
}
