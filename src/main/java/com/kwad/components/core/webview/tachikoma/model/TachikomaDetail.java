package com.kwad.components.core.webview.tachikoma.model;

// The Tachikoma info as the second adapter (TachikomaInfoParser) reads and writes it.
public class TachikomaDetail extends TachikomaInfo {
}
