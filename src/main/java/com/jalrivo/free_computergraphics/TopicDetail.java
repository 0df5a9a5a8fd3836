package com.jalrivo.free_computergraphics;

/** This subject's topic screen: the same as the main package's. */
public class TopicDetail extends com.jalrivo.free_strengthofmaterials.TopicDetail {
}
