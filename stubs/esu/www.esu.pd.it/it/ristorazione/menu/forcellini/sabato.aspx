<html><head><title>Men&ugrave;</title></head><body>
<h1>Mensa Forcellini - Sabato</h1>
<div id="elencopiatti"><ul><li>Pasta al pesto</li><li>Zuppa di legumi</li><li>Arrosto di tacchino</li><li>Fagiolini</li></ul></div>
</body></html>
